/*
 * Volley success callback that never reads the response body and only shows a short "sent
 * successfully" toast on the activity's context.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;

final class EditPhoneCodeSentListener implements Response.Listener {
    final EditPhoneActivity activity;

    EditPhoneCodeSentListener(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        Toast.makeText(activity.context, "发送成功", Toast.LENGTH_SHORT).show();
    }
}
