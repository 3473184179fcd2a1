/*
 * On a successful collect request, flips the shop's local isCollect flag between "0" and "1" and
 * swaps the heart icon to match, with a toast for each direction. The server reply is only logged;
 * the new state comes entirely from the old flag.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;

final class CollectResponseListener implements Response.Listener<JsonObject> {
    final ShopDetailActivity activity;

    CollectResponseListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject jsonMap) {
        Log.w("dyc", jsonMap.toString() + "success");

        // The flag is read as it was before the request: "0" becomes "1", and any other value
        // becomes "0".
        if (activity.shopDetail.getIsCollect().equals("0")) {
            Toast.makeText(activity, activity.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();

            activity.shopDetail.setIsCollect("1");
            activity.collectView.setImageResource(R.mipmap.icon_love_pre);

        } else {

            activity.shopDetail.setIsCollect("0");

            Toast.makeText(activity, activity.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();
            activity.collectView.setImageResource(R.mipmap.icon_love_nor);
        }
    }
}
