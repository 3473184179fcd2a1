/*
 * Forwards each click to the static ResetPasswordActivity.resetPassword with the activity given at
 * construction; the clicked view itself is not used.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ResetPasswordSubmitClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    ResetPasswordSubmitClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ResetPasswordActivity.resetPassword(activity);
    }
}
