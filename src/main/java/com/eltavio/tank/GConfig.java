package com.eltavio.tank;

import android.content.Context;

public final class GConfig {
	public static Context context;

	/** A placeholder: put the app's Weibo app key here. */
	public static final String SinaID = "0000000000";
}
