/*
 * Bundles the pay screen activity with its wallet order details.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.data.model;

import android.app.Activity;

import com.baidu.android.pay.model.OrderInfo;

public class PayInfo {
	/** The pay screen. */
	public Activity activity;
	public OrderInfo orderInfo;
}
