/*
 * Click handler that delegates to the activity's static goNext, passing the activity it holds.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EditPhoneSubmitListener implements View.OnClickListener {
    final EditPhoneActivity activity;

    EditPhoneSubmitListener(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPhoneActivity.goNext(activity);
    }
}
