// Weibo SDK stand-in.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
	private final Activity activity;
	private WeiboAuthListener listener;

	public SsoHandler(Activity activity) {
		this.activity = activity;
	}

	public void authorize(WeiboAuthListener listener) {
		this.listener = listener;
		activity.startActivityForResult(new Intent("com.sina.weibo.sdk.action.LOGIN")
				.setPackage(WeiboShareSDK.WEIBO_PACKAGE), 1);
	}

	/**
	 * requestCode is ignored here, unlike the real SDK, which checks it.
	 */
	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
			listener.onComplete(data.getExtras());
		} else {
			listener.onCancel();
		}
	}
}
