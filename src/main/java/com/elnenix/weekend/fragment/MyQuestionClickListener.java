/*
 * Opens the user's question list for a logged-in user, or the login screen for a logged-out one,
 * from MineFragment.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.MyQuestionActivity;
import com.elnenix.weekend.util.RequestUtils;

final class MyQuestionClickListener implements View.OnClickListener {
    final MineFragment fragment;

    MyQuestionClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            // myQuestionType 1 is passed along for MyQuestionActivity to read.
            bundle.putInt("myQuestionType", 1);

            Intent intent = new Intent(fragment.getContext(), MyQuestionActivity.class);
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        } else {
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            // Request code 102 for login is the same one ShowClickListener and
            // UserInfoClickListener use.
            fragment.startActivityForResult(intent, 102);
        }
    }
}
