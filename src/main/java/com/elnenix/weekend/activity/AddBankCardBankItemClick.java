/*
 * Handles a tap on a bank row in the add-card bank popup: it closes the popup, then copies the
 * chosen bank's name into the name field and its id into bankId.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.Bank;

final class AddBankCardBankItemClick implements AdapterView.OnItemClickListener {
	private final AddBankCardBankPopup popup;
	private final AddBankCardActivity activity;
	
	AddBankCardBankItemClick(AddBankCardBankPopup addBankCardBankPopup,AddBankCardActivity addBankCardActivity) {
		this.popup=addBankCardBankPopup;
		this.activity=addBankCardActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.dismiss();
		// position indexes banks directly, while the rows come from bankNames, so the two lists
		// must keep the same order for the tap to pick the bank whose name was shown.
		Bank bank = popup.activity.banks.get(position);
		popup.activity.textName.setText(bank.getBankName());
		popup.activity.bankId = bank.getBank_id();
	}

}
