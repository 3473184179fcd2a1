/*
 * Validates the booking form before an order is created. The schedule phone is checked first, then
 * a ticket must be chosen, and the chosen count text is passed along with the ticket.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class BookingSubmitClickListener implements View.OnClickListener {

	private final WantToJoinActivity activity;

	BookingSubmitClickListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// The schedule phone is optional, but if given it must have 11 digits
		if (TextUtils.isEmpty(activity.shedulePhone.getEditableText().toString()) ||
				activity.shedulePhone.getEditableText().toString().length() == 11) {
			// Because the phone check runs first, a wrong phone shows its own message even when no
			// ticket is chosen.
			if (activity.ticket != null) {
				// The count goes out as the raw text of the counter, for example "2", without
				// being parsed here.
				String times = activity.chooseCount.getText().toString();
				activity.createOrder(activity.ticket, times);
			} else {
				Toast.makeText(activity, "还没有选择套餐类型", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(activity, activity.getString(R.string.please_input_right_shedule_phone), Toast.LENGTH_SHORT).show();
		}
	}
}
