/*
 * Click handler that delegates to the activity's static requestEditPassword, passing the activity
 * it holds.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EditPasswordSubmitListener implements View.OnClickListener {
    final EditPasswordActivity activity;

    EditPasswordSubmitListener(EditPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPasswordActivity.requestEditPassword(activity);
    }
}
