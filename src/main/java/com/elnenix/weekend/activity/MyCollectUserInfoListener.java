/*
 * Volley success callback that parses the response into UserInfo, stores it as MyCollectActivity's
 * user, then calls loadData, so loading starts only once the user is set.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.JsonUtils;

class MyCollectUserInfoListener implements Response.Listener<JsonObject> {
    final MyCollectActivity activity;

    MyCollectUserInfoListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject response) {
        this.activity.user = JsonUtils.fromJsonElement(response, UserInfo.class);
        this.activity.loadData();
    }
}
