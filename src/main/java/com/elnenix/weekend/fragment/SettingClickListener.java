/*
 * Opens SettingActivity from MineFragment with request code 101. Because it uses
 * Fragment.startActivityForResult, the result returns to the fragment.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.SettingActivity;

final class SettingClickListener implements View.OnClickListener {
    final MineFragment fragment;

    SettingClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Intent intentSetting = new Intent(fragment.getActivity(), SettingActivity.class);
        fragment.startActivityForResult(intentSetting, 101);
    }
}
