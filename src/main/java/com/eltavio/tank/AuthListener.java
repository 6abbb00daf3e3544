/*
 * Handles the outcome of a Weibo OAuth login and, on success, shares to Weibo. A valid token leads
 * to creating and registering the share API in the static Tank.mWeiboShareAPI. If the Weibo client
 * is missing, only a download listener is registered; otherwise a message with text and an image
 * is built and sent. The cancel and error callbacks do nothing.
 */
package com.eltavio.tank;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboDownloadListener;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

class AuthListener implements WeiboAuthListener {
	@Override
	public void onComplete(Bundle value) {
		// 从 Bundle 中解析 Token
		Oauth2AccessToken accessToken = Oauth2AccessToken
				.parseAccessToken(value);
		// An invalid or expired token ends the callback silently: nothing is created, shared or
		// shown.
		if (accessToken.isSessionValid()) {
			Tank.mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(
					GConfig.context, GConfig.SinaID);
			// Registration happens before the install check and the send, and both of those go
			// through this same static instance.
			Tank.mWeiboShareAPI.registerApp();

			if (!Tank.mWeiboShareAPI.isWeiboAppInstalled()) {
				// 未安装微博客户端时注册下载监听
				Tank.mWeiboShareAPI
						.registerWeiboDownloadListener(new IWeiboDownloadListener() {
							@Override
							public void onCancel() {

								Toast.makeText(
										GConfig.context,
										"取消了下载",
										Toast.LENGTH_SHORT).show();
							}
						});
			} else {

				WeiboMultiMessage weiboMessage = new WeiboMultiMessage(); // 初始化微博的分享消息

				ImageObject imageObject = new ImageObject();
				// The image is decoded from the app icon resource every time a share is sent.
				imageObject.setImageObject(BitmapFactory.decodeResource(
						GConfig.context.getResources(), R.drawable.icon));
				weiboMessage.imageObject = imageObject;

				TextObject textObject = new TextObject();

				textObject.text = "123123123";

				weiboMessage.textObject = textObject;

				SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
				// 用transaction唯一标识一个请求
				request.transaction = String.valueOf(System
						.currentTimeMillis());
				request.multiMessage = weiboMessage;

				// This listener does not handle the result of the send.
				Tank.mWeiboShareAPI.sendRequest(request);

			}

		}
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onWeiboException(WeiboException e) {
	}
}
