/*
 * Runs when the register request succeeds: it toasts success and finishes RegisterActivity,
 * ignoring the response body, so the screen below it shows again.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;

/**
 * Registered: back to the login screen.
 */
final class RegisterResponseListener implements Response.Listener<Object> {
    final RegisterActivity activity;

    RegisterResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        Toast.makeText(activity.context, "注册成功", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
