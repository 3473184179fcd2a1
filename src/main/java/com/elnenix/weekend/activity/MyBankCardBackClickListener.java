/*
 * Click handler that closes MyBankCardListActivity by calling finish on it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

class MyBankCardBackClickListener implements View.OnClickListener {
    final MyBankCardListActivity activity;

    MyBankCardBackClickListener(MyBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
