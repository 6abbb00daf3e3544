/*
 * Keeps ChargePanel's amount in step with the free-entry field. Each edit parses the text into
 * panel.amount, clears any preset highlight, and shows the predicted value and the clear button.
 * Empty text resets amount to 0 and hides both views.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.android.pay.res.Res;

final class ValueTextWatcher implements TextWatcher {
	final ChargePanel panel;

	ValueTextWatcher(ChargePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (!TextUtils.isEmpty(s.toString())) {
			// Integer.parseInt throws NumberFormatException for text that is not a valid int, for
			// example more than ten digits.
			panel.amount = Integer.parseInt(s.toString());
			// 取消按钮选中
			panel.highlightButton(-1);
			// The predicted value is ten times the amount, so an entry of 15 shows 150.
			String predict = String.format(
					Res.getString(panel.getContext(), "aipay_predict_value"),
					(panel.amount * 10));
			panel.predictView.setVisibility(View.VISIBLE);
			panel.predictView.setText(predict);
			panel.clearButton.setVisibility(View.VISIBLE);
		} else {
			panel.amount = 0;
			panel.highlightButton(-1);
			panel.predictView.setVisibility(View.GONE);
			panel.clearButton.setVisibility(View.GONE);
		}
	}
}
