/*
 * Opens ShowActivity for a logged-in user, or the login screen with request code 102 otherwise.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.util.RequestUtils;

final class ShowClickListener implements View.OnClickListener {

    final MineFragment fragment;

    ShowClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            // The activity receives show_detail_tip set to true and an empty "_id".
            bundle.putBoolean("show_detail_tip", true);
            bundle.putString("_id", "");
            ((BaseActivity)fragment.getActivity()).launchActivity(ShowActivity.class, bundle, 0);
        } else {
            Intent intent = new Intent(fragment.getContext(), LoginActivity.class);
            fragment.startActivityForResult(intent, 102);
        }
    }
}
