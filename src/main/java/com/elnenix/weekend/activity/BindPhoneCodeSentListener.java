/*
 * Volley success callback for the verification-code request. It never reads the response body and
 * only shows a short "sent successfully" toast.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;

final class BindPhoneCodeSentListener implements Response.Listener {
    final BindPhoneActivity activity;

    BindPhoneCodeSentListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        Toast.makeText(activity.context, "发送成功", Toast.LENGTH_SHORT).show();
    }
}
