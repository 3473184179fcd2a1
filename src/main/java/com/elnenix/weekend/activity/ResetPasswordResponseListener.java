package com.elnenix.weekend.activity;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;

/**
 * The new password is set: back to the login screen, closing the reset screens above it.
 */
final class ResetPasswordResponseListener implements Response.Listener<Object> {
    final ResetPasswordActivity activity;

    ResetPasswordResponseListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        Toast.makeText(activity.context, "密码修改成功", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }
}
