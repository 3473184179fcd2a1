/*
 * Lowers the ticket count by one, never below 1. It updates the look and clickability of both
 * buttons, then recomputes the extra payment.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class TicketCountDecreaseClickListener implements View.OnClickListener {

	private final WantToJoinActivity activity;

	TicketCountDecreaseClickListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// For example, 3 becomes 2 with both buttons enabled, while 2 becomes 1 and the decrease
		// button is greyed out and disabled. A count of 1 or less is reset to 1.
		if (Integer.parseInt(activity.chooseCount.getText().toString().trim()) >= 2) {
			activity.chooseCount.setText(String.valueOf(Integer
					.parseInt(activity.chooseCount.getText().toString().trim()) - 1));
			activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
			activity.orderDecrese.setClickable(true);
			activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
			activity.orderAdd.setClickable(true);
			if (Integer.parseInt(activity.chooseCount.getText().toString().trim()) == 1) {
				activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
				activity.orderDecrese.setClickable(false);
			}
		} else {
			activity.chooseCount.setText("1");
			activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
			activity.orderDecrese.setClickable(false);
		}
		// This runs on every path, so the price always follows the count shown.
		activity.updateExtraPay();
	}
}
