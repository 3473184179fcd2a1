/*
 * Click handler that delegates to the activity's static requestCode, passing the activity it
 * holds.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EditPhoneGetCodeListener implements View.OnClickListener {
    final EditPhoneActivity activity;

    EditPhoneGetCodeListener(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        EditPhoneActivity.requestCode(activity);
    }
}
