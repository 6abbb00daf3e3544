/*
 * Keeps the running Application in a static field that onCreate sets, so getInstance returns null
 * before that. It also carries one shared pricing response, which ChargePanelTest fills before
 * opening a panel.
 */
package com.pelsanex.plat;

import android.app.Application;

import com.pelsanex.pay.mobile.core.model.PricingMessageResponse;

public class MyApplication extends Application {
	private static MyApplication instance;

	public PricingMessageResponse mPricingMessageResponse;

	public static MyApplication getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
