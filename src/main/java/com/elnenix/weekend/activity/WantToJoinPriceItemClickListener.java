/*
 * Applies a chosen ticket in WantToJoinActivity. It records the ticket, shows its price and name,
 * resets the count to 1, sets the add and decrease buttons from the ticket's available count,
 * hides the price list, and recomputes the extra payment. WantToJoinTimeItemClickListener calls it
 * with position 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.R;

final class WantToJoinPriceItemClickListener implements AdapterView.OnItemClickListener {
    final WantToJoinActivity activity;

    WantToJoinPriceItemClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        this.activity.ticket = this.activity.tickets.get(position);
        this.activity.choosePrice
                .setText("￥" + this.activity.tickets.get(position).getTicket_price() + "("
                        + this.activity.tickets.get(position).getTicket_name() + ")");
        
        //点击默认选择1张门票
        this.activity.chooseCount.setText("1");
        // available is text, so a non-numeric value makes parseInt throw.
        this.activity.availableCount = Integer.parseInt(this.activity.tickets.get(position).getAvailable());
        // An available count of 0 becomes Integer.MAX_VALUE, so add stays enabled with no
        // effective upper limit.
        if (this.activity.availableCount == 0) {
            this.activity.availableCount = Integer.MAX_VALUE;
        }
        // With exactly 1 available, the count of 1 is already the limit, so both buttons are
        // disabled. Otherwise only decrease is disabled, since the count starts at 1.
        if (this.activity.availableCount == 1) {
            this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add_end);
            this.activity.orderAdd.setClickable(false);
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
            this.activity.orderDecrese.setClickable(false);
        } else {
            this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
            this.activity.orderAdd.setClickable(true);
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
            this.activity.orderDecrese.setClickable(false);
        }
        
        this.activity.listPrice.setVisibility(View.GONE);
        // Called after ticket and chooseCount have been updated.
        this.activity.updateExtraPay();
    }
}
