/*
 * Shows the Volley error message as a toast when a thumb-up fails, and uses the try-later text
 * when that message is null or empty. The review's count and mark are left unchanged.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class ThumbUpErrorListener implements Response.ErrorListener {

    final ThumbUpClickListener parent;

    ThumbUpErrorListener(ThumbUpClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(parent.detail,
                (TextUtils.isEmpty(error.getMessage()) ?
                        parent.detail.getString(R.string.try_later) : error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
