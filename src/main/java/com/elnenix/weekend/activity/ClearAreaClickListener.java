/*
 * Empties the bank area-detail field and restores its hint. The emptied text then leads
 * AreaDetailWatcher to hide the clear button.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class ClearAreaClickListener implements View.OnClickListener {

	final AddBankCardActivity activity;

	ClearAreaClickListener(AddBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.textAreaDeail.setText("");
		activity.textAreaDeail.setHint(activity.getString(R.string.hint_fill_bank_area_detail));
	}

}
