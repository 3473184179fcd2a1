/*
 * Applies a picked time slot in WantToJoinFreeActivity. It shows the slot's label, hides the time
 * list, and switches tickets to that slot's tickets, then delegates to
 * WantToJoinFreePriceItemClickListener with position 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

final class WantToJoinFreeTimeItemClickListener implements AdapterView.OnItemClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeTimeItemClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.chooseTime.setText(this.activity.validTimes.get(position));
        this.activity.listTime.setVisibility(View.GONE);
        // The position indexes both validTimes and priceAndTimes, which
        // WantToJoinFreeTimeListListener fills in the same order. A slot with no tickets makes
        // get(0) throw.
        this.activity.selectedTicket = this.activity.priceAndTimes.get(position).getTickets().get(0);
        // The ticket list follows the slot, and its first ticket is shown as chosen.
        this.activity.tickets = this.activity.priceAndTimes.get(position).getTickets();
        new WantToJoinFreePriceItemClickListener(this.activity).onItemClick(parent, view, 0, 0);
    }
}
