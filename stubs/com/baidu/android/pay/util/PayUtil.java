// Baidu wallet SDK stand-in (billing): every payment answers unpaid.
package com.baidu.android.pay.util;

import android.app.Activity;

import com.baidu.android.pay.PayCallBack;
import com.baidu.android.pay.model.OrderInfo;

public final class PayUtil {
	public static PayUtil getInstance() {
		return new PayUtil();
	}

	public void doPay(Activity activity, int payType, String params, OrderInfo orderInfo,
			String amountFen, String storeName, String orderNo, String token, String extra,
			PayCallBack callBack) {
		// Always reports code 1, unpaid, unlike the real wallet's payment flow.
		callBack.onPayResult(1, "百付宝未支付：payType " + payType + "，" + amountFen + "分，" + storeName);
	}
}
