package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.WeekendCouponsActivity;
import com.elnenix.weekend.util.RequestUtils;

/**
 * Opens my coupons; a guest is sent to login first, with the same code 102 as the other prompts.
 */
final class WeekendRollClickListener implements View.OnClickListener {

    final MineFragment fragment;

    WeekendRollClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            ((BaseActivity) fragment.getActivity()).launchActivity(WeekendCouponsActivity.class, null, 0);
        } else {
            fragment.startActivityForResult(new Intent(fragment.getContext(), LoginActivity.class), 102);
        }
    }
}
