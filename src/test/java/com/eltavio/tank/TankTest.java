/*
 * Drives Tank through Weibo login under Robolectric. login() starts the activity and can register
 * the Weibo package. It then answers Tank's login intent with the given result code and token
 * extras, and returns the next activity Tank starts. The tests check three things: the share
 * intent after a good login; a download dialog whose cancel button toasts when Weibo is missing;
 * and that a cancelled login, an empty token or an expired one starts nothing, leaves
 * mWeiboShareAPI null and shows no dialog or toast.
 */
package com.eltavio.tank;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TankTest {
	private Intent login(boolean weiboInstalled, int resultCode, String token, String expiresIn) {
		Tank tank = Robolectric.setupActivity(Tank.class);
		if (weiboInstalled) {
			PackageInfo weibo = new PackageInfo();
			weibo.packageName = "com.sina.weibo";
			// This is registered after onCreate has already sent the login intent, so only steps
			// after the login result can see it.
			shadowOf(tank.getPackageManager()).installPackage(weibo);
		}
		// The first started activity is SsoHandler's login intent; a result for it runs
		// Tank.onActivityResult.
		shadowOf(tank).receiveResult(shadowOf(tank).getNextStartedActivity(), resultCode,
				new Intent().putExtra("access_token", token).putExtra("expires_in", expiresIn));
		return shadowOf(tank).getNextStartedActivity();
	}

	@Test
	public void sharesIconAndTextToWeiboAfterLogin() {
		Intent share = login(true, Activity.RESULT_OK, "token", "3600");
		assertEquals("123123123", share.getStringExtra("text"));
		assertEquals(48, share.<Bitmap>getParcelableExtra("image").getWidth());
		assertNotNull(share.getStringExtra("transaction"));
	}

	@Test
	public void withoutWeiboAppCancellingDownloadShowsToast() {
		// Without Weibo no share intent starts, and a download dialog appears instead.
		assertNull(login(false, Activity.RESULT_OK, "token", "3600"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Drains the main looper so any work posted by the click has run before the toast is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("取消了下载", getTextOfLatestToast());
	}

	@Test
	public void cancelledLoginOrInvalidTokenCreatesSendsAndShowsNothing() {
		// Cleared first because the static may still hold an API from an earlier test.
		Tank.mWeiboShareAPI = null;
		assertNull(login(true, Activity.RESULT_CANCELED, "token", "3600"));
		assertNull(login(true, Activity.RESULT_OK, "", "3600"));
		// Expiry of -1 second puts expiresTime in the past, so isSessionValid is false.
		assertNull(login(true, Activity.RESULT_OK, "token", "-1"));
		assertNull(Tank.mWeiboShareAPI);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(0, shownToastCount());
	}
}
