/*
 * Reuses DirectPayCallback unchanged: a paid answer closes the screen, an unpaid one toasts.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

final class ChannelPayCallback extends DirectPayCallback {
	ChannelPayCallback(ChargePanel panel) {
		super(panel);
	}
}
