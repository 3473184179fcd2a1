/*
 * Builds and at once shows a full-screen popup that lists the activity's bankNames over a dimmed
 * backdrop, so constructing it is all a caller has to do. It writes its list view and adapter into
 * the activity's fields. Row taps go to AddBankCardBankItemClick, which dismisses this popup and
 * records the chosen bank.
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

final class AddBankCardBankPopup extends PopupWindow {
	
	final AddBankCardActivity activity;

	@SuppressWarnings("deprecation")
	public AddBankCardBankPopup(AddBankCardActivity addBankCardActivity, Context context) {
		super();
		this.activity=addBankCardActivity;
		// The popup's root view is stored in the activity's popupView field, and listView and
		// singleLineAdapter are replaced too. The layout is shared with the withdraw popups.
		activity.popupView = View.inflate(context, R.layout.pop_select_bank_card, null);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		// The alpha byte 0xb0 (176 of 255) makes the full-screen backdrop a partly transparent
		// black over the screen below.
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setContentView(activity.popupView);
		activity.listView = (ListView) activity.popupView.findViewById(R.id.card_list);
		activity.singleLineAdapter = new AdapterSingleLineString(activity, activity.bankNames);
		activity.listView.setAdapter(activity.singleLineAdapter);
		// this is passed so the click handler can dismiss this popup.
		activity.listView.setOnItemClickListener(new AddBankCardBankItemClick(this,activity));
		// showAtLocation takes submit only to find the window to attach to, so the activity's
		// layout must already be attached when the popup is constructed. Gravity.BOTTOM with zero
		// offsets places the popup at the bottom, and MATCH_PARENT makes it fill the screen.
		showAtLocation(activity.submit, Gravity.BOTTOM, 0, 0);
		update();
	}
	
	

}
