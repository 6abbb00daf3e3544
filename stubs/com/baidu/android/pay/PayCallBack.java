// Baidu wallet SDK stand-in.
package com.baidu.android.pay;

/** stateCode 0 is paid. */
public interface PayCallBack {
	void onPayResult(int stateCode, String payDesc);
}
