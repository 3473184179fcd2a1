/*
 * When the shop detail request fails, sends message 18 and then shows the empty view with the
 * no-activity text and no drawables.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class ShopDetailErrorListener implements Response.ErrorListener {
    final ShopDetailActivity activity;

    ShopDetailErrorListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // In ShopDetailHandler, code 18 completes the pull-to-refresh and hides the progress bar.
        activity.messageHandler.sendEmptyMessage(18);
        activity.emptyView.setVisibility(View.VISIBLE);
        activity.emptyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        activity.emptyView.setText(R.string.shop_has_no_activity);
    }
}
