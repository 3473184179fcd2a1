/*
 * Opens the usable tickets list for the chosen ticket's id with request code 18, the same code
 * that the list returns as its result.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

final class TicketSelectClickListener implements View.OnClickListener {

	private final WantToJoinActivity activity;

	TicketSelectClickListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("_id", activity.ticket.getTicket_id());
		activity.launchActivity(UsableTicketsActivity.class, bundle, 18);
	}
}
