/*
 * A text view used as a back bar. bindPayInfo shows the pay screen's title after a bracket and
 * finishes that screen on tap.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pelsanex.pay.mobile.iapppaysecservice.data.model.PayInfo;

public class TitleViewBar extends TextView {
	public TitleViewBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void bindPayInfo(final PayInfo payInfo) {
		// The title is read once, so it must be set before binding: "充值" shows as "〈 充值".
		setText("〈 " + payInfo.activity.getTitle());
		setOnClickListener(v -> payInfo.activity.finish());
	}
}
