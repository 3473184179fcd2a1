/*
 * Shows the unused-coupons fragment while its radio button is checked and hides it when the button
 * is unchecked. The button's label grows from 14sp to 18sp to mark the selection.
 * CouponsUsedCheckListener does the same for the used fragment, so when the two buttons share a
 * group, checking one shows its fragment and hides the other.
 */
package com.elnenix.weekend.activity;

import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.widget.CompoundButton;

/**点击我的优惠券界面中未使用按钮监听器
 */
final class CouponsUnusedCheckListener implements
		CompoundButton.OnCheckedChangeListener {
	
	private final WeekendCouponsActivity activity;

	CouponsUnusedCheckListener(WeekendCouponsActivity weekendCouponsActivity) {
		this.activity=weekendCouponsActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton btn, boolean isChecked) {
		// Each change opens its own transaction, and show or hide only works on a fragment already
		// added to this manager.
		FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
		if(isChecked){
			activity.rbUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			transaction.show(activity.unusedFragment);
		}else{
			activity.rbUnused.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
			transaction.hide(activity.unusedFragment);
		}
		// commit() queues the transaction to run later on the main thread rather than applying it
		// at once.
		transaction.commit();
		
	}

}
