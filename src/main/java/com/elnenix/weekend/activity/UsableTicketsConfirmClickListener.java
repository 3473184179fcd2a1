/*
 * Checks the coupon choice before returning it. An empty list, no selection and statuses "2" and
 * "3" each show their own message; otherwise the coupon goes back to the caller and the screen
 * closes.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class UsableTicketsConfirmClickListener implements View.OnClickListener {

	private final UsableTicketsActivity activity;

	UsableTicketsConfirmClickListener(UsableTicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The order of checks matters: a missing selection is reported before any status is read.
		if (activity.coupons.size() == 0) {
			Toast.makeText(activity, activity.getString(R.string.no_usable_tickets), Toast.LENGTH_SHORT).show();
		} else if (activity.selectedCoupon == null) {
			Toast.makeText(activity, activity.getString(R.string.no_select_ticket), Toast.LENGTH_SHORT).show();
		} else if (activity.selectedCoupon.getCoupon_status().equals("2")) {
			Toast.makeText(activity, activity.getString(R.string.selected_ticket_has_used), Toast.LENGTH_SHORT).show();
		} else if (activity.selectedCoupon.getCoupon_status().equals("3")) {
			Toast.makeText(activity, activity.getString(R.string.selected_ticket_time_out), Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putSerializable("object", activity.selectedCoupon);
			intent.putExtras(bundle);
			// Result code 18 matches the request code used when this screen is opened from the
			// ticket selection.
			activity.setResult(18, intent);
			activity.finish();
		}
	}
}
