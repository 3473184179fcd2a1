/*
 * Opens the bank chooser popup when clicked. Constructing AddBankCardBankPopup is the whole
 * action, and the same activity is passed as both arguments.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class AddBankCardSelectBankClickListener implements View.OnClickListener {
    final AddBankCardActivity activity;

    AddBankCardSelectBankClickListener(AddBankCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        new AddBankCardBankPopup(activity, this.activity);
    }
}
