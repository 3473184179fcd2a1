/*
 * Click handler that opens SearchCityActivity from AddBankCardActivity through its launchActivity
 * helper, with no extras and request code 110.
 */
package com.elnenix.weekend.activity;

import android.view.View;

class AddBankCardCityClickListener implements View.OnClickListener {
    final AddBankCardActivity activity;

    AddBankCardCityClickListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.launchActivity(SearchCityActivity.class, null, 110);
    }
}
