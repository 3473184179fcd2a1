/*
 * Switches the activity's mPasswordView between plain and masked input as a compound button is
 * checked or unchecked; the button passed in is not read.
 */
package com.elnenix.weekend.activity;

import android.text.InputType;
import android.widget.CompoundButton;

final class ResetPasswordVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * This is the activity whose mPasswordView is switched. It is set once in the constructor and
     * read on every change.
     */
    final ResetPasswordActivity activity;

    ResetPasswordVisibilityListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (isChecked)
            activity.mPasswordView.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        else
            activity.mPasswordView.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
