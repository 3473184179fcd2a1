/*
 * Handles a tap on an amount row: it closes the amount popup and writes the chosen amount into the
 * withdraw input field.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

final class WithdrawAmountItemClick implements AdapterView.OnItemClickListener {
	
	private final WithdrawAmountPopup popup;
	@SuppressWarnings("rawtypes")
	private final List amounts;
	final WithdrawActivity activity;
	
	WithdrawAmountItemClick(WithdrawAmountPopup withdrawAmountPopup,WithdrawActivity activity,List amounts) {
		this.popup=withdrawAmountPopup;
		this.activity=activity;
		this.amounts=amounts;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.dismiss();
		// amounts is the same list the popup's adapter shows, so position maps straight to the
		// tapped text: position 1 gives "100". The cast holds because WithdrawAmountPopup fills
		// the list with Strings.
		popup.activity.inputWithdraw.setText((CharSequence)amounts.get(position));
	}

}
