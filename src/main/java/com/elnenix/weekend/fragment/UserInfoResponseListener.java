package com.elnenix.weekend.fragment;

import com.android.volley.Response;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Caches the fetched profile under "userInfo" and shows it, with the avatar when it is due.
 */
final class UserInfoResponseListener implements Response.Listener {

    final MineFragment fragment;

    UserInfoResponseListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        MyInfo userInfo = JsonUtils.fromJson(response.toString(), MyInfo.class);
        if (userInfo != null) {
            CacheHelper.putObject("userInfo", userInfo);
            fragment.showUserInfo(userInfo);
            fragment.loadHeaderImage(userInfo);
        }
    }
}
