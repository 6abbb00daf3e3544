/*
 * Exercises ChargePanel under Robolectric. open() builds a host titled "充值", a fresh pricing
 * response in MyApplication, and a PayInfo with wallet balance "1500", then creates the panel for
 * one channel. Presets are read from the rows of v_charge_values and typed amounts go into
 * otherValueInput. Submits are judged only by the toasts they show; both PayServer and PayUtil
 * answer unpaid unless a test swaps PayDispatcher.server.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.android.pay.model.OrderInfo;
import com.eltavio.tank.R;
import com.pelsanex.pay.mobile.core.model.*;
import com.pelsanex.pay.mobile.core.net.PayServer;
import com.pelsanex.pay.mobile.iapppaysecservice.data.model.PayInfo;
import com.pelsanex.pay.mobile.iapppaysecservice.dispatch.PayDispatcher;
import com.pelsanex.pay.mobile.iapppaysecservice.utils.DebugFlags;
import com.pelsanex.plat.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargePanelTest {
	/**
	 * These are, in order, the range error, the back end's unpaid prefix and the wallet's unpaid
	 * prefix.
	 */
	private static final String ERROR = "请输入1到99999元的金额", UNPAID = "未支付：渠道", WALLET = "百付宝未支付：payType ";

	private Activity host;
	private ChargePanel panel;

	private void open(int channelType) {
		host = Robolectric.setupActivity(Activity.class);
		host.setTitle("充值");
		MyApplication.getInstance().mPricingMessageResponse = new PricingMessageResponse();
		PayInfo payInfo = new PayInfo();
		payInfo.activity = host;
		payInfo.orderInfo = new OrderInfo();
		// A balance of 1500 lets a 15-yuan wallet payment through but refuses 16 yuan (1600 fen).
		payInfo.orderInfo.pay.balance.balance_amount = "1500";
		panel = new ChargePanel(host, payInfo, new ChargeParams(channelType));
	}

	private void type(String yuan) {
		panel.otherValueInput.setText(yuan);
	}

	private void assertSubmitShows(int channelType, String yuan, String... toasts) {
		// Clears toasts from the previous call, since one test may submit several times.
		reset();
		open(channelType);
		type(yuan);
		panel.findViewById(R.id.btn_submit).performClick();
		// The count must match exactly, so any extra toast fails the test.
		assertEquals(toasts.length, shownToastCount());
		for (String toast : toasts) {
			assertTrue(toast, showedToast(toast));
		}
	}

	private ViewGroup rows() {
		return panel.findViewById(R.id.v_charge_values);
	}

	private TextView slot(int row, int column) {
		return (TextView) ((ViewGroup) rows().getChildAt(row)).getChildAt(column);
	}

	private boolean checked(View preset) {
		// A preset counts as highlighted when its background was built from the checked drawable.
		return shadowOf(preset.getBackground()).getCreatedFromResId() == R.drawable.aipay_charge_value_checked;
	}

	@Test
	public void opensWithTitleAndPresetsFourARowInDebugThreeInRelease() {
		open(1);
		TextView title = panel.findViewById(R.id.v_title_bar);
		assertEquals("〈 充值", title.getText().toString());
		assertEquals(3, rows().getChildCount());
		assertEquals("1元", slot(0, 0).getText().toString());
		// In debug the last slot of the third row exists but is blank.
		assertEquals("", slot(2, 3).getText().toString());
		title.performClick();
		// Tapping the title bar finishes the host screen.
		assertTrue(host.isFinishing());
		// Flipped back right after opening, because the flag is static and later tests expect
		// debug.
		DebugFlags.isDebug = false;
		open(1);
		DebugFlags.isDebug = true;
		assertEquals(4, rows().getChildCount());
	}

	@Test
	public void pickingPresetHighlightsItAndClearsTypedAmount() {
		open(1);
		type("20");
		// This slot holds the 15-yuan preset.
		slot(1, 0).performClick();
		assertEquals(15, panel.amount);
		assertEquals("", panel.otherValueInput.getText().toString());
		assertTrue(checked(slot(1, 0)));
	}

	@Test
	public void typedAmountFollowsFieldAndEmptiedFieldResets() {
		open(1);
		slot(1, 0).performClick();
		type("20");
		assertEquals(20, panel.amount);
		assertFalse(checked(slot(1, 0)));
		// 20 yuan is expected to predict 200 game coins, ten per yuan.
		assertEquals("预计获得200游戏币", panel.predictView.getText().toString());
		assertEquals(View.VISIBLE, panel.clearButton.getVisibility());
		// Emptying the field resets the amount to 0 and hides the prediction.
		type("");
		assertEquals(0, panel.amount);
		assertEquals(View.GONE, panel.predictView.getVisibility());
	}

	@Test
	public void clearResetsFieldAmountAndPrediction() {
		open(1);
		type("20");
		panel.clearButton.performClick();
		assertEquals("", panel.otherValueInput.getText().toString());
		assertEquals(0, panel.amount);
	}

	@Test
	public void submitRefusesAmountsOutsideOneTo99999() {
		assertSubmitShows(1, "0", ERROR);
		assertSubmitShows(1, "100000", ERROR);
		// 99999 yuan is accepted and sent as 9999900 fen.
		assertSubmitShows(1, "99999", UNPAID + "1，9999900分");
	}

	@Test
	public void directChannelChargesFenAndPaidAnswerClosesPayScreen() {
		assertSubmitShows(1, "20", UNPAID + "1，2000分");
		assertFalse(host.isFinishing());
		// A server that answers paid, so the panel closes the host and shows no toast.
		PayDispatcher.server = new PayServer() {
			@Override
			public void charge(int channelType, int amountFen, String orderNo, String token,
					String extra, Answer answer) {
				answer.onAnswer(true, "");
			}
		};
		assertSubmitShows(24, "20");
		// Restored so later tests get an unpaid answer again.
		PayDispatcher.server = new PayServer();
		assertTrue(host.isFinishing());
	}

	@Test
	public void walletChannelsTellDispatcherAndPayWithinBalance() {
		// Channel 17 charges the back end and then the wallet with payType 7 and store name
		// "坦克商城", so two toasts appear.
		assertSubmitShows(17, "20", UNPAID + "17，2000分", WALLET + "7，2000分，坦克商城");
		// 16 yuan exceeds the 1500 balance: only the shortfall toast appears and nothing is
		// charged.
		assertSubmitShows(23, "16", "百付宝余额不足");
		// Paying exactly the balance is allowed; channel 23 uses wallet payType 1.
		assertSubmitShows(23, "15", UNPAID + "23，1500分", WALLET + "1，1500分，坦克商城");
	}

	@Test
	public void channelTwelveShowsBackEndAnswerAndOtherChannelsDoNothing() {
		// Channel 12 goes through the short dispatch overload, which sends 0 fen.
		assertSubmitShows(12, "20", UNPAID + "12，0分");
		// Channel 5 charges nothing and shows no toast.
		assertSubmitShows(5, "20");
	}
}
