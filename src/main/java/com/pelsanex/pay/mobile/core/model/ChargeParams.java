/*
 * Immutable holder of the channel type a charge is made on.
 */
package com.pelsanex.pay.mobile.core.model;

public class ChargeParams {
	private final int channelType;

	public ChargeParams(int channelType) {
		this.channelType = channelType;
	}

	public int getChannelType() {
		return channelType;
	}
}
