/*
 * Hides the bank-card screen's progress indicator when its Volley request fails, so the spinner
 * does not keep spinning after an error.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AddBankCardErrorListener implements Response.ErrorListener {

    final AddBankCardActivity activity;

    AddBankCardErrorListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progress.setVisibility(View.GONE);
    }
}
