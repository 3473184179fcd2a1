/*
 * Forwards each tap to the static RegisterActivity.register with the held activity, and what gets
 * sent is decided there.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class RegisterSubmitClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterSubmitClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        RegisterActivity.register(activity);
    }
}
