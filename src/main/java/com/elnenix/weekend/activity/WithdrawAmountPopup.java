/*
 * Builds and at once shows a full-screen popup over a dimmed backdrop that offers four fixed
 * withdraw amounts, from 50 to 200 in steps of 50. It stores its root view, list view and adapter
 * in the activity's fields, replacing any an earlier popup left there. The same amount list goes
 * to WithdrawAmountItemClick, so a tapped row fills the input field.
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

import java.util.ArrayList;
import java.util.List;

/**选择金额弹窗
 */
final class WithdrawAmountPopup extends PopupWindow {
	
	final WithdrawActivity activity;

	@SuppressWarnings("deprecation")
	public WithdrawAmountPopup(WithdrawActivity withdrawActivity,Context context) {
		super();
		this.activity=withdrawActivity;
		activity.rootView = View.inflate(context, R.layout.pop_select_bank_card, null);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setFocusable(true);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0xb0000000));
		setContentView(activity.rootView);
		activity.listView = (ListView) activity.rootView.findViewById(R.id.card_list);
		
		// Each amount is a multiple of 50, so any pick passes the multiple-of-50 check in
		// WithdrawSubmitClick.
		List<String> amounts = new ArrayList<String>();
		amounts.add("50");
		amounts.add("100");
		amounts.add("150");
		amounts.add("200");
		
		activity.adapter = new AdapterSingleLineString(activity, amounts);
		activity.listView.setAdapter(activity.adapter);
		activity.listView.setOnItemClickListener(new WithdrawAmountItemClick(this,activity,amounts));
		// submit only supplies the window to attach to. With MATCH_PARENT on both sides, the popup
		// covers the whole screen.
		showAtLocation(activity.submit, Gravity.BOTTOM, 0, 0);
		update();
	}
	
	

}
