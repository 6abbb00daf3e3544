/*
 * Converts density-independent pixels to whole screen pixels.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.utils;

import android.content.Context;

public final class DisplayUtil {
	public static int dipToPx(float dip, Context context) {
		// The 0.5 rounds before truncation: 10 dip at density 1.5 gives 15.5, which becomes 15.
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}
}
