/*
 * Handles a tap on a bank row in the withdraw bank popup. It closes the popup, shows the bank name
 * with the last four card characters and the holder's name, and stores the Bank as selectedBank,
 * which WithdrawSubmitClick requires.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.Bank;

final class WithdrawBankItemClick implements AdapterView.OnItemClickListener {
	
	private final WithdrawBankPopup popup;
	final WithdrawActivity activity;
	
	WithdrawBankItemClick(WithdrawBankPopup withdrawBankPopup,WithdrawActivity activity) {
		this.popup=withdrawBankPopup;
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		popup.dismiss();
		Bank bank = popup.activity.bankList.get(position);
		// The label is the bank name, two spaces, a fixed tag and the last four characters of the
		// card number, so card "6222001234" ends in "1234".
		popup.activity.chooseBank.setText(bank.getBankName()+"  尾号"+
											bank.getCardNumber().substring(
													bank.getCardNumber().length()-4, bank.getCardNumber().length()));
		popup.activity.bankHost.setText(bank.getRealName());
		// position indexes bankList, which matches the popup rows because WithdrawBankLoadListener
		// builds bankNames from bankList in the same order.
		popup.activity.selectedBank = popup.activity.bankList.get(position);
	}

}
