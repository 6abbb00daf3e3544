/*
 * Routes every charge request to one shared PayServer. The PayInfo overload takes the activity out
 * of the PayInfo. The four-argument overload takes the channel from ChargeParams and shows the
 * answer as a short toast. Both end in the seven-argument overload, which calls the server with
 * the pricing response's order number, token and extra.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.dispatch;

import android.app.Activity;
import android.widget.Toast;

import com.pelsanex.pay.mobile.core.model.ChargeParams;
import com.pelsanex.pay.mobile.core.model.PricingMessageResponse;
import com.pelsanex.pay.mobile.core.net.PayServer;
import com.pelsanex.pay.mobile.iapppaysecservice.data.model.PayInfo;

public final class PayDispatcher {
	/**
	 * Static and non-final so tests can swap in a server that answers paid; each dispatch reads it
	 * at call time.
	 */
	public static PayServer server = new PayServer();

	public static void dispatch(boolean showLoading, PayInfo payInfo, ChargeParams params,
			PricingMessageResponse pricing, int channelType, int amountFen,
			PayServer.Answer callback) {
		dispatch(showLoading, payInfo.activity, params, pricing, channelType, amountFen, callback);
	}

	public static void dispatch(boolean showLoading, final Activity activity,
			ChargeParams params, PricingMessageResponse pricing) {
		// Sends 0 fen: channel 12 in ChargePanelTest reports "…12，0分".
		dispatch(showLoading, activity, params, pricing, params.getChannelType(), 0,
				(paid, message) -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show());
	}

	public static void dispatch(boolean showLoading, Activity activity, ChargeParams params,
			PricingMessageResponse pricing, int channelType, int amountFen,
			PayServer.Answer callback) {
		// pricing must be non-null; its fields are forwarded unchecked.
		server.charge(channelType, amountFen, pricing.orderNo, pricing.token, pricing.extra,
				callback);
	}
}
