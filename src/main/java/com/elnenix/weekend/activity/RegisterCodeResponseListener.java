/*
 * Runs when the code request succeeds, ignores the response body, and only toasts that the code
 * was sent, leaving the countdown untouched.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;

final class RegisterCodeResponseListener implements Response.Listener<Object> {
    final RegisterActivity activity;

    RegisterCodeResponseListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        Toast.makeText(activity.context, "发送成功", Toast.LENGTH_SHORT).show();
    }
}
