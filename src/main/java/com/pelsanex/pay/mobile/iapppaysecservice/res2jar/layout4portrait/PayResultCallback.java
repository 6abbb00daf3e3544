/*
 * Reuses DirectPayCallback unchanged: a paid answer closes the screen, an unpaid one toasts.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

final class PayResultCallback extends DirectPayCallback {
	PayResultCallback(ChargePanel panel) {
		super(panel);
	}
}
