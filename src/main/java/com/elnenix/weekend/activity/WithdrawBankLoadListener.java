/*
 * Handles the loaded list of the user's bank cards. It hides the spinner, parses the
 * "BankCardList" array into Bank objects stored as bankList, and appends each bank name to
 * bankNames. WithdrawBankSelectClick checks that list, and WithdrawBankPopup displays it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.JsonUtils;

/**
 * 加载出用户绑定的所有银行卡列表成功监听器
 */
final class WithdrawBankLoadListener implements Response.Listener<com.google.gson.JsonObject> {
	
	private final WithdrawActivity activity;

	WithdrawBankLoadListener(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onResponse(com.google.gson.JsonObject response) {
		// The spinner is hidden before any other check, so it also goes away when response is
		// null.
		activity.progress.setVisibility(View.GONE);		
		if(response!=null){
			activity.bankList=JsonUtils.fromJsonArray(response.getAsJsonArray("BankCardList"), Bank.class);
			if(activity.bankList!=null && activity.bankList.size()>0){
				for (Bank bank : activity.bankList) {
					// Names are appended in bankList order, so row i of the bank popup belongs to
					// bankList entry i.
					activity.bankNames.add(bank.getBankName());
				}
			}
		}
	}
	
}
