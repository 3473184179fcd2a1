/*
 * Forwards each tap to the static RegisterActivity.requestMessageCode with the held activity, and
 * any checks before sending belong to that method.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class RegisterGetCodeClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterGetCodeClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegisterActivity.requestMessageCode(activity);
    }
}
