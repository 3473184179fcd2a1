/*
 * Launches LoginActivity with no extras through the host BaseActivity's launchActivity when
 * clicked. The fragment's context must be a BaseActivity, or the cast fails.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.LoginActivity;

final class LoginClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    LoginClickListener(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        ((BaseActivity)this.fragment.getContext()).launchActivity(LoginActivity.class, null, 0);
    }
}
