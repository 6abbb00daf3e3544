/*
 * Holds app-wide statics: the context Tank.onCreate sets, and the Weibo app key.
 */
package com.eltavio.tank;

import android.content.Context;

public final class GConfig {
	public static Context context;

	/** Placeholder for the app's Weibo app key. */
	public static final String SinaID = "0000000000";
}
