/*
 * Volley error callback for the bank card list request: it hides the progress view and falls back
 * to the activity's empty view, as an empty result does.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyBankCardListErrorListener implements Response.ErrorListener {
    final MyBankCardListActivity activity;

    MyBankCardListErrorListener(MyBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
        this.activity.showEmptyView();
    }
}
