/*
 * Turns a PayServer answer into UI: paid finishes the panel's pay screen, and unpaid shows the
 * message as a toast on the panel.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import com.pelsanex.pay.mobile.core.net.PayServer;

class DirectPayCallback implements PayServer.Answer {
	final ChargePanel panel;

	DirectPayCallback(ChargePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onAnswer(boolean paid, String message) {
		if (paid) {
			panel.payInfo.activity.finish();
		} else {
			panel.showToast(message);
		}
	}
}
