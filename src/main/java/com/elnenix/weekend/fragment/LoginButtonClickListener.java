package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.LoginActivity;

/**
 * The guest's login button; code 102 reloads the profile when login returns.
 */
final class LoginButtonClickListener implements View.OnClickListener {

    final MineFragment fragment;

    LoginButtonClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), 102);
    }
}
