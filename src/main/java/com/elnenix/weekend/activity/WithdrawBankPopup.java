/*
 * Builds and at once shows a full-screen popup over a dimmed backdrop that lists bankNames. It
 * shares the pop_select_bank_card layout and the activity's rootView, listView and adapter fields
 * with WithdrawAmountPopup, so whichever popup was built last holds them. Row taps go to
 * WithdrawBankItemClick, which closes this popup and records the chosen bank.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.AdapterSingleLineString;

final class WithdrawBankPopup extends PopupWindow {
	
	final WithdrawActivity activity;
	
	@SuppressWarnings("deprecation")
	public WithdrawBankPopup(WithdrawActivity withdrawActivity, Context context) {
		super();
		this.activity=withdrawActivity;
		activity.rootView = View.inflate(context,
				R.layout.pop_select_bank_card, null);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setContentView(activity.rootView);
		activity.listView = (ListView) activity.rootView
				.findViewById(R.id.card_list);
		// The adapter wraps bankNames itself, so its rows follow that list's order.
		activity.adapter = new AdapterSingleLineString(withdrawActivity,
				activity.bankNames);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.setOnItemClickListener(new WithdrawBankItemClick(this,activity));
		showAtLocation(activity.submit, Gravity.BOTTOM, 0, 0);
		update();
	}
}
