/*
 * Adapts the wallet's PayCallBack to a PayServer.Answer. State code 0 becomes paid and any other
 * code unpaid. The description is passed through as the message.
 */
package com.pelsanex.pay.mobile.iapppaysecservice;

import com.baidu.android.pay.PayCallBack;
import com.pelsanex.pay.mobile.core.net.PayServer;
import com.pelsanex.pay.mobile.iapppaysecservice.data.model.PayInfo;

public class PayResultListener implements PayCallBack {
	private final PayServer.Answer callback;

	public PayResultListener(PayInfo payInfo, boolean showLoading, int payType,
			PayServer.Answer callback) {
		this.callback = callback;
	}

	@Override
	public void onPayResult(int stateCode, String payDesc) {
		callback.onAnswer(stateCode == 0, payDesc);
	}
}
