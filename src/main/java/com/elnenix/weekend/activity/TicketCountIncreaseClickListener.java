/*
 * Raises the ticket count by one, capped at availableCount. At the cap the add button switches to
 * its end state, and the extra payment is recomputed either way.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class TicketCountIncreaseClickListener implements View.OnClickListener {

	private final WantToJoinActivity activity;

	TicketCountIncreaseClickListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		int count = Integer.parseInt(activity.chooseCount.getText().toString().trim());
		// With availableCount 1, a count of 1 stays 1, and the else branch runs on the first
		// click.
		count = Math.min(count + 1, activity.availableCount);
		// Example: with availableCount 3, going from 2 to 3 still shows 3, but add is disabled and
		// the limit toast appears. The count never passes availableCount.
		if (count < activity.availableCount) {
			activity.chooseCount.setText(String.valueOf(count));
			activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
			activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
		} else {
			activity.chooseCount.setText(String.valueOf(count));
			activity.orderAdd.setBackgroundResource(R.mipmap.order_add_end);
			activity.orderAdd.setClickable(false);
			Toast.makeText(activity, String.format(activity.getString(R.string.most_buy_count), String.valueOf(activity.availableCount)),
					Toast.LENGTH_SHORT).show();
		}
		// Decrease is re-enabled once the count is above 1, because the decrease listener disables
		// it at 1.
		if (count > 1) {
			activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
			activity.orderDecrese.setClickable(true);
		}
		activity.updateExtraPay();
	}
}
