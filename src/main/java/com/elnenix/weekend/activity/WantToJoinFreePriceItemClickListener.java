/*
 * Applies a chosen ticket in WantToJoinFreeActivity. It stores the ticket as selectedTicket,
 * resets the count to 1, enables add, grays and disables decrease, shows the price, and hides the
 * price list. WantToJoinFreeTimeItemClickListener also calls it directly with position 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.R;

final class WantToJoinFreePriceItemClickListener implements AdapterView.OnItemClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreePriceItemClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.selectedTicket = this.activity.tickets.get(position);
        this.activity.chooseCount.setText("1");
        this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
        this.activity.orderAdd.setClickable(true);
        this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
        this.activity.orderDecrese.setClickable(false);
        // A price string of exactly "0" is shown as the free string; any other text, such as
        // "0.00", is shown unchanged.
        this.activity.choosePrice
                .setText(this.activity.tickets.get(position).getTicket_price().equals("0") ? this.activity
                        .getString(R.string.free) : this.activity.tickets.get(position).getTicket_price());
        this.activity.listPrice.setVisibility(View.GONE);
    }
}
