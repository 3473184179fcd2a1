package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class WantToJoinFreeIncreaseClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeIncreaseClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The count never passes availableCount.
        int increaseValue = Math.min(Integer.parseInt(this.activity.chooseCount.getText().toString().trim()) + 1,
                this.activity.availableCount);
        // Below availableCount, the count simply steps up. Otherwise the count is still set,
        // increase is disabled, and a toast states the maximum. For example, with availableCount
        // 3, going from 2 to 3 shows 3, disables increase and reports 3; with 1 it stays at 1.
        if (increaseValue < this.activity.availableCount) {
            this.activity.chooseCount.setText(String.valueOf(increaseValue));
            this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add);
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
        } else {
            this.activity.chooseCount.setText(String.valueOf(increaseValue));
            this.activity.orderAdd.setBackgroundResource(R.mipmap.order_add_end);
            this.activity.orderAdd.setClickable(false);
            Toast.makeText(
                    this.activity,
                    String.format(this.activity.getString(R.string.most_buy_count),
                            String.valueOf(this.activity.availableCount)), Toast.LENGTH_SHORT).show();
        }
        // Any count above 1 re-enables decrease.
        if (increaseValue > 1) {
            this.activity.orderDecrese.setBackgroundResource(R.mipmap.order_decrease_blue);
            this.activity.orderDecrese.setClickable(true);
        }
    }
}
