/*
 * Toggles the price dropdown of WantToJoinFreeActivity when clicked. The adapter is rebuilt from
 * the current tickets on each click, so the list follows the latest time slot and its positions
 * match the tickets read by WantToJoinFreePriceItemClickListener.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.AdapterSingleLineString;
import com.elnenix.weekend.entity.OrderTicket;

import java.util.ArrayList;
import java.util.List;

final class WantToJoinFreePriceListToggleClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreePriceListToggleClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<String> priceList = new ArrayList<String>();
        // A price of "0" is labeled with the free string, the same label shown once an item is
        // picked.
        for (OrderTicket ticket : this.activity.tickets) {
            priceList.add(ticket.getTicket_price().equals("0") ? this.activity.getString(R.string.free) : ticket
                    .getTicket_price());
        }
        this.activity.listPrice.setAdapter(new AdapterSingleLineString(this.activity, priceList));
        // Only a list that is gone is shown; a visible or invisible list is set to gone.
        if (View.GONE == this.activity.listPrice.getVisibility()) {
            this.activity.listPrice.setVisibility(View.VISIBLE);
        } else {
            this.activity.listPrice.setVisibility(View.GONE);
        }
    }
}
