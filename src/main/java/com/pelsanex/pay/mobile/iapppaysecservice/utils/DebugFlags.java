/*
 * Mutable debug switch seeded from the build's DEBUG flag; tests flip it.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.utils;

import com.eltavio.tank.BuildConfig;

public final class DebugFlags {
	public static boolean isDebug = BuildConfig.DEBUG;
}
