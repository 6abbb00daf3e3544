// Pay back end stand-in (billing): every charge answers unpaid.
package com.pelsanex.pay.mobile.core.net;

public class PayServer {
	public interface Answer {
		void onAnswer(boolean paid, String message);
	}

	public void charge(int channelType, int amountFen, String orderNo, String token,
			String extra, Answer answer) {
		answer.onAnswer(false, "未支付：渠道" + channelType + "，" + amountFen + "分");
	}
}
