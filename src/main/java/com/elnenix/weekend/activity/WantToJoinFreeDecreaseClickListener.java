/*
 * Lowers the ticket count in chooseCount by one when clicked, never below 1, and updates the add
 * and decrease button images to match. The count is parsed back from the text view on each click,
 * so the view itself holds the state, and non-numeric text makes parseInt throw.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class WantToJoinFreeDecreaseClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeDecreaseClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Only counts of 2 or more are decremented; for example, 3 becomes 2 with a blue decrease
        // image and add made clickable. A count of 1 or less is reset to 1.
        if (Integer.parseInt(this.activity.chooseCount.getText().toString().trim()) >= 2) {
            this.activity.chooseCount.setText(String.valueOf((Integer.parseInt(this.activity.chooseCount.getText()
                    .toString().trim()) - 1)));
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
            this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
            this.activity.orderAdd.setClickable(true);
            
            // Stepping from 2 to 1 turns the decrease image gray, but its clickable flag is left
            // as it was.
            if (Integer.parseInt(this.activity.chooseCount.getText().toString().trim()) == 1) {
                this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
            }
        } else {
            this.activity.chooseCount.setText("1");
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
        }
    }
}
