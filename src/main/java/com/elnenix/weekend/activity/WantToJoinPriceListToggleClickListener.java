/*
 * Toggles the price dropdown of WantToJoinActivity. It rebuilds the adapter from the current
 * tickets on each click, so positions match the tickets list read by
 * WantToJoinPriceItemClickListener.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.adapter.AdapterSingleLineString;
import com.elnenix.weekend.entity.OrderTicket;

import java.util.ArrayList;
import java.util.List;

final class WantToJoinPriceListToggleClickListener implements View.OnClickListener {
    final WantToJoinActivity activity;

    WantToJoinPriceListToggleClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        List<String> priceList = new ArrayList<String>();
        for (OrderTicket ticket : this.activity.tickets) {
            // A ticket priced 50 and named Adult is labeled ￥50(Adult), the same text shown in
            // choosePrice once it is chosen.
            priceList.add("￥" + ticket.getTicket_price() + "(" + ticket.getTicket_name() + ")");
        }
        this.activity.listPrice.setAdapter(new AdapterSingleLineString(this.activity, priceList));
        // Only a list that is gone is shown; any other visibility is set to gone.
        if (View.GONE == this.activity.listPrice.getVisibility()) {
            this.activity.listPrice.setVisibility(View.VISIBLE);
        } else {
            this.activity.listPrice.setVisibility(View.GONE);
        }
    }
}
