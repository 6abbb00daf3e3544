/*
 * Applies a chosen preset: empties the typed field, then stores the amount and highlights that
 * button.
 */
package com.pelsanex.pay.mobile.iapppaysecservice.res2jar.layout4portrait;

final class ValueSelectHandler implements ChargePanel.ValueSelectListener {
	final ChargePanel panel;

	ValueSelectHandler(ChargePanel panel) {
		this.panel = panel;
	}

	@Override
	public void onValueSelected(int pos, int value) {
		// Clearing runs the watcher's reset, so the preset comes after.
		panel.otherValueInput.setText("");
		// For example, the second row's first preset sets 15, which ChargePanelTest checks.
		panel.amount = value;
		panel.highlightButton(pos);
	}
}
