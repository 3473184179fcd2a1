/*
 * Volley success callback that completes a login. It parses the response into UserInfo, stores its
 * checkuid in preferences and the whole object in the cache, and syncs any cached collected
 * activity ids. It then sets result 102 with an intent for MainActivity and finishes
 * LoginActivity.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.Response;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;
import com.elnenix.weekend.util.PrefStore;
import com.google.gson.JsonObject;
class LoginUserInfoListener implements Response.Listener<JsonObject> {
    final LoginActivity activity;

    LoginUserInfoListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject response) {
        UserInfo userInfo = JsonUtils.fromJsonElement(response, UserInfo.class);
        PrefStore.putString2("checkuid", userInfo.getCheckuid());
        CacheHelper.putObject("userInfo", userInfo);
        String ids = CacheHelper.getCollectActivityIds();
        // TextUtils.isEmpty is true for both null and "", so collectActivity runs only when some
        // ids are cached.
        if (!TextUtils.isEmpty(ids)) {
            this.activity.collectActivity(ids);
        }
        this.activity.setResult(102, new Intent(this.activity, MainActivity.class));
        this.activity.finish();
    }
}
