/*
 * Builds a recharge screen with a grid of preset amount buttons, a free-entry field, a
 * predicted-value line and a clear button. Both the field, through ValueTextWatcher, and the
 * preset buttons feed the package-visible amount field, in whole units. The highlightButton method
 * marks the chosen preset or, given -1, none. On submit the amount is range-checked, converted to
 * hundredths and routed by channelType either to PayDispatcher or to PayUtil.doPay.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.android.pay.res.Res;
import com.baidu.android.pay.util.PayUtil;
import com.pelsanex.plat.MyApplication;
import com.pelsanex.pay.mobile.core.model.ChargeParams;
import com.pelsanex.pay.mobile.iapppaysecservice.PayResultListener;
import com.pelsanex.pay.mobile.iapppaysecservice.data.model.PayInfo;
import com.pelsanex.pay.mobile.iapppaysecservice.dispatch.PayDispatcher;
import com.pelsanex.pay.mobile.iapppaysecservice.utils.DebugFlags;
import com.pelsanex.pay.mobile.iapppaysecservice.utils.DisplayUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

final public class ChargePanel extends LinearLayout implements
		View.OnClickListener {

	public interface ValueSelectListener {
		public void onValueSelected(int pos, int value);
	}

	private LinearLayout valuesLayout;
	private List<View> valueButtonList;
	EditText otherValueInput;
	TextView predictView;
	Button clearButton;

	private Button submitButton;

	/**
	 * Preset amounts in whole units, laid out in order across the rows.
	 */
	private int[] presetValues;
	private int buttonsPerRow = 3;

	private ChargeParams chargeParams;
	PayInfo payInfo;
	/**
	 * Zero means no amount has been chosen or entered yet.
	 */
	int amount = 0;
	/**
	 * Read once from the charge params in the constructor and used to route every submit.
	 */
	private int channelType;

	private TextWatcher amountWatcher = new ValueTextWatcher(this);

	ValueSelectListener valueListener = new ValueSelectHandler(this);

	private TitleViewBar titleBar;

	public ChargePanel(Context context, PayInfo payInfo, ChargeParams chargeReq) {
		super(context);

		// Debug builds place four buttons per row and other builds three, which changes the grid
		// shape.
		buttonsPerRow = DebugFlags.isDebug ? 4 : 3;

		this.payInfo = payInfo;
		chargeParams = chargeReq;
		channelType = chargeReq.getChannelType();

		valueButtonList = new ArrayList<View>();

		presetValues = new int[] { 1, 2, 5, 10, 15, 20, 25, 30, 50, 75, 100 };

		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT);
		this.setLayoutParams(lp);
		// The layout is inflated into this panel, so the findViewById lookups below search its own
		// children.
		LayoutInflater.from(getContext()).inflate(
				Res.layout(context, "aipay_charge_face"), this);

		valuesLayout = this.findViewById(
				Res.id(context, "v_charge_values"));
		otherValueInput = this.findViewById(Res.id(context,
				"et_other_value"));
		predictView = this.findViewById(Res.id(context,
				"tv_predict_value"));

		submitButton = findViewById(Res.id(context, "btn_submit"));
		clearButton = findViewById(Res.id(context, "btn_clear"));

		titleBar = findViewById(Res.id(getContext(),
				"v_title_bar"));
		titleBar.bindPayInfo(this.payInfo);

		submitButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		// The watcher is attached only after the views it writes to have been looked up.
		otherValueInput.addTextChangedListener(amountWatcher);

		buildValueButtons();

	}

	/**
	 * Fills every row with exactly buttonsPerRow equally weighted buttons. Slots past the end of
	 * the presets get value 0, a transparent background, no tag and no listener. Positions in
	 * valueButtonList match preset indexes: with 3 per row, index 4 is the middle of the second
	 * row and has value 15.
	 */
	private void buildValueButtons() {
		int len = presetValues.length;

		// Ceiling division. With 11 presets and 3 per row this gives 4 rows, and the last row has
		// 1 blank slot. With 4 per row it gives 3 rows and 1 blank slot.
		int rowCount = (len % buttonsPerRow == 0) ? (len / buttonsPerRow)
				: (len / buttonsPerRow + 1);

		int idx = 0;
		Button b;
		for (int i = 0; i < rowCount; i++) {
			int topMargin = DisplayUtil.dipToPx(12.0F, getContext());
			int rightMargin = DisplayUtil.dipToPx(20.0F, getContext());

			LayoutParams llp = new LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			llp.setMargins(0, topMargin, rightMargin, 0);

			LinearLayout rowLayout = new LinearLayout(getContext());
			rowLayout.setOrientation(LinearLayout.HORIZONTAL);
			rowLayout.setLayoutParams(llp);

			valuesLayout.addView(rowLayout);

			for (int j = 0; j < buttonsPerRow; j++) {
				int value = 0;
				if (idx < presetValues.length) {
					value = presetValues[idx];
				}

				int leftMargin = DisplayUtil.dipToPx(20.0F, getContext());

				llp = new LayoutParams(LayoutParams.MATCH_PARENT,
						DisplayUtil.dipToPx(40.0F, getContext()));
				llp.setMargins(leftMargin, 0, 0, 0);
				// Equal weight gives every slot in a row the same width, blank filler slots
				// included.
				llp.weight = 1;
				b = new Button(getContext());
				b.setLayoutParams(llp);
				b.setTextColor(Res.getColor(getContext(),
						"aipay_text_555555"));
				if (value > 0) {
					b.setText(String.format(Res.getString(getContext(),
							"aipay_balance_yuan"), value));
					// The tag stores the preset value, and the later loops treat a non-null tag as
					// a real button rather than filler.
					b.setTag(value);
					b.setBackgroundResource(Res.drawable(getContext(),
							"aipay_charge_value_nor"));
				} else {
					b.setBackgroundColor(Res.getColor(getContext(),
							"aipay_transparent"));
				}

				rowLayout.addView(b);
				valueButtonList.add(b);

				idx++;
			}
		}

		// Listeners are attached only after every button exists, so index i is the button's final
		// position in valueButtonList.
		for (int i = 0; i < valueButtonList.size(); i++) {
			b = (Button) valueButtonList.get(i);
			if (b.getTag() != null) {
				b.setOnClickListener(new ValueButtonClickListener(this, i, b));
			}
		}
	}

	/**
	 * Resets every real button to the normal background and marks only the one at pos. Passing -1
	 * unmarks all of them; filler slots are never touched.
	 */
	void highlightButton(int pos) {
		Button b;
		for (int i = 0; i < valueButtonList.size(); i++) {
			b = (Button) valueButtonList.get(i);
			if (b.getTag() != null) {
				if (pos == i) {
					b.setBackgroundResource(Res.drawable(getContext(),
							"aipay_charge_value_checked"));
				} else {
					b.setBackgroundResource(Res.drawable(getContext(),
							"aipay_charge_value_nor"));
				}
			}
		}
	}

	void showToast(String text) {
		Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Converts whole units to hundredths through BigDecimal, so 25 becomes 2500; the largest
	 * allowed amount, 99999, becomes 9999900 and fits in an int.
	 */
	private int getAmountFen() {
		return new BigDecimal(amount).multiply(new BigDecimal(100)).intValue();
	}

	/**
	 * Calls PayDispatcher.dispatch with the activity and a ChannelPayCallback. It then starts
	 * PayUtil.doPay with the given pay type, the amount in hundredths as a string, and the order
	 * number, token and extra from the shared pricing response.
	 */
	private void payWithChannel(int payType) {
		PayDispatcher.dispatch(true, payInfo.activity, chargeParams,
				MyApplication.getInstance().mPricingMessageResponse,
				channelType, getAmountFen(), new ChannelPayCallback(
						this));

		PayUtil.getInstance().doPay(payInfo.activity, payType, null,
				payInfo.orderInfo, String.valueOf(getAmountFen()),
				Res.getString(getContext(), "aipay_v_store"),
				MyApplication.getInstance().mPricingMessageResponse.orderNo,
				MyApplication.getInstance().mPricingMessageResponse.token,
				MyApplication.getInstance().mPricingMessageResponse.extra,
				new PayResultListener(payInfo, true, payType,
						new PayResultCallback(this)));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == Res.id(getContext(), "btn_submit")) {
			// Only amounts from 1 to 99999 whole units pass; anything else, including 0 after a
			// clear, shows the value-error toast.
			if (amount > 0 && amount <= 99999) {
				// For channel 23 the amount in hundredths is compared with the order balance,
				// converted through BigDecimal and truncated to an int. For example, an amount of
				// 50 gives 5000 against a balance of 3000 and shows the shortage toast.
				if (channelType == 23
						&& getAmountFen() > new BigDecimal(
								payInfo.orderInfo.pay.balance.balance_amount)
								.intValue()) {
					showToast(Res.getString(getContext(),
							"aipay_v_bfb_laking"));
				} else {
					// A channel type that matches no case here sends nothing when submit is
					// pressed.
					switch (channelType) {
					case 1:
					case 24:
						PayDispatcher.dispatch(true, payInfo,
								this.chargeParams,
								MyApplication.getInstance().mPricingMessageResponse,
								channelType, getAmountFen(), new DirectPayCallback(
										this));
						break;
					case 12:
						PayDispatcher.dispatch(true, payInfo.activity,
								this.chargeParams,
								MyApplication.getInstance().mPricingMessageResponse);
						break;
					// Channels 17, 18 and 23 map to pay types 7, 6 and 1 respectively.
					case 17:
						payWithChannel(7);
						break;
					case 18:
						payWithChannel(6);
						break;
					case 23:
						payWithChannel(1);
						break;
					}
				}
			} else {
				showToast(Res.getString(getContext(),
						"aipay_pay_value_error"));
			}
		}

		if (v.getId() == Res.id(getContext(), "btn_clear")) {
			// Emptying the text also triggers the watcher's empty branch, which performs the same
			// resets as the following lines.
			otherValueInput.setText("");
			amount = 0;
			highlightButton(-1);
			predictView.setVisibility(View.GONE);
			clearButton.setVisibility(View.GONE);
		}
	}
}
