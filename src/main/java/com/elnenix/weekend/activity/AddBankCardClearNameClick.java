/*
 * Clears the bank-name field of AddBankCardActivity when clicked, setting its prompt hint from the
 * string resource before emptying the text.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class AddBankCardClearNameClick implements View.OnClickListener {
    final AddBankCardActivity activity;

    AddBankCardClearNameClick(AddBankCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.textName.setHint(this.activity.getString(R.string.hint_fill_bank_name));
        this.activity.textName.setText("");
    }
}
