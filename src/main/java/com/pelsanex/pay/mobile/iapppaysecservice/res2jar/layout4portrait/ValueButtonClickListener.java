/*
 * Forwards a preset tap to the panel's value listener with this position and the amount stored in
 * the tapped view's tag.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

import android.view.View;
import android.widget.Button;

final class ValueButtonClickListener implements View.OnClickListener {
	final ChargePanel panel;
	final int pos;

	ValueButtonClickListener(ChargePanel panel, int pos, Button button) {
		this.panel = panel;
		this.pos = pos;
	}

	@Override
	public void onClick(View v) {
		// The tag must hold an Integer: a null tag throws on unboxing, another type fails the
		// cast.
		panel.valueListener.onValueSelected(pos, (Integer) v.getTag());
	}
}
