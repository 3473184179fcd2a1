/*
 * Handles a failed collect or uncollect request for a shop by logging the Volley error message
 * under the "dyc" tag and asking the user to try later.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class CollectErrorListener implements Response.ErrorListener {

    final ShopDetailActivity activity;

    CollectErrorListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getMessage() can be null, which the string concatenation writes as "null".
        Log.w("dyc", error.getMessage() + "...error");
        Toast.makeText(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
    }
}
