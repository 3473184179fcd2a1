/*
 * Applies a picked time slot in WantToJoinActivity. It shows the slot's label from times, hides
 * the time list, and switches tickets to the slot's tickets, then delegates to
 * WantToJoinPriceItemClickListener at position 0, which also sets the counts and extra pay.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

final class WantToJoinTimeItemClickListener implements AdapterView.OnItemClickListener {
    final WantToJoinActivity activity;

    WantToJoinTimeItemClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.chooseTime.setText(this.activity.times.get(position));
        this.activity.listTime.setVisibility(View.GONE);
        // The position is used for both times and priceAndTimes, so the two lists must line up. A
        // slot without tickets makes get(0) throw.
        this.activity.ticket = this.activity.priceAndTimes.get(position).getTickets().get(0);
        // The ticket list follows the slot, and its first ticket is shown as chosen.
        this.activity.tickets = this.activity.priceAndTimes.get(position).getTickets();
        new WantToJoinPriceItemClickListener(this.activity).onItemClick(parent, view, 0, 0);
    }
}
