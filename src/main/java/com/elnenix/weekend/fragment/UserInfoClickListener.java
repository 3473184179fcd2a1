/*
 * Opens the profile screen with request code 100 for a logged-in user, or the login screen with
 * 102 otherwise. The two codes let MineFragment tell which screen returned.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.UserInfoActivity;
import com.elnenix.weekend.util.RequestUtils;

final class UserInfoClickListener implements View.OnClickListener {
    final MineFragment fragment;

    UserInfoClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (RequestUtils.isLoggedIn()) {
            // show the userInfo
            Intent intent = new Intent(fragment.getContext(), UserInfoActivity.class);
            fragment.startActivityForResult(intent, 100);
        } else {
            Intent intent2 = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivityForResult(intent2, 102);
        }
    }
}
