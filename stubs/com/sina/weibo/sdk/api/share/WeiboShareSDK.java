// Weibo SDK stand-in.
package com.sina.weibo.sdk.api.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class WeiboShareSDK {
	public static final String WEIBO_PACKAGE = "com.sina.weibo";

	private final Context context;
	private final String appKey;

	private WeiboShareSDK(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
	}

	public static WeiboShareSDK createWeiboAPI(Context context, String appKey) {
		return new WeiboShareSDK(context, appKey);
	}

	/**
	 * Does nothing here; the real SDK registers the key with Weibo.
	 */
	public void registerApp() {
		// The app key goes with each request.
	}

	public boolean isWeiboAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Shows the prompt at once; the real SDK only stores the listener.
	 */
	public void registerWeiboDownloadListener(final IWeiboDownloadListener listener) {
		new AlertDialog.Builder(context).setMessage("请先下载微博客户端")
				.setNegativeButton("取消", (dialog, which) -> listener.onCancel()).show();
	}

	public void sendRequest(SendMultiMessageToWeiboRequest request) {
		context.startActivity(new Intent("com.sina.weibo.sdk.action.SHARE")
				.setPackage(WEIBO_PACKAGE)
				.putExtra("appKey", appKey)
				.putExtra("transaction", request.transaction)
				.putExtra("text", request.multiMessage.textObject.text)
				.putExtra("image", request.multiMessage.imageObject.bitmap));
	}
}
