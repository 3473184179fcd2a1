/*
 * Click handler that opens AddBankCardActivity from MyBankCardListActivity through launchActivity,
 * with no extras and request code 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;

class MyBankCardAddClickListener implements View.OnClickListener {

    final MyBankCardListActivity activity;

    MyBankCardAddClickListener(MyBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.launchActivity(AddBankCardActivity.class, null, 0);
    }
}
