/*
 * Starts Weibo single sign-on as soon as the activity is created and hands the login screen's
 * result back to the same SsoHandler, which passes the outcome to the listener given to authorize.
 * onCreate also publishes this activity as GConfig.context.
 */
package com.eltavio.tank;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.sso.SsoHandler;

public class Tank extends Activity {
	/**
	 * Stays null after a cancelled login or an invalid token, as TankTest checks.
	 */
	public static WeiboShareSDK mWeiboShareAPI;

	private SsoHandler mSsoHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GConfig.context = this;
		mSsoHandler = new SsoHandler(this);
		mSsoHandler.authorize(new AuthListener());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// mSsoHandler is set in onCreate, which runs before any activity result can arrive.
		mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
	}
}
