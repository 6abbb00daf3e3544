/*
 * Order number, token and extra that PayDispatcher passes unchanged to PayServer.charge.
 */
package com.pelsanex.pay.mobile.core.model;

public class PricingMessageResponse {
	public String orderNo;
	public String token;
	public String extra;
}
