/*
 * Shows the used-coupons fragment while its radio button is checked and hides it when the button
 * is unchecked. The button's label grows from 14sp to 18sp to mark the selection. It mirrors
 * CouponsUnusedCheckListener, which handles the unused fragment.
 */
package com.elnenix.weekend.activity;

import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**
 * 点击优惠券界面已使用按钮监听器
 */
final class CouponsUsedCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	private final WeekendCouponsActivity activity;

	CouponsUsedCheckListener(WeekendCouponsActivity weekendCouponsActivity) {
		this.activity=weekendCouponsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
		// Each change opens its own transaction, and show or hide only works on a fragment already
		// added to this manager.
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		if(isChecked){
			activity.rbUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			transaction.show(activity.usedFragment);
		}else{
			activity.rbUsed.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			transaction.hide(activity.usedFragment);
		}
		// commit() queues the transaction to run later on the main thread rather than applying it
		// at once.
		transaction.commit();
	}

}
