// Baidu wallet SDK stand-in.
package com.baidu.android.pay.model;

public class OrderInfo {
	public Pay pay = new Pay();

	public static class Pay {
		public Balance balance = new Balance();
	}

	public static class Balance {
		public String balance_amount;
	}
}
