/*
 * Passes every checked-state change, whether checking or unchecking, straight to
 * MainActivity.showHomeFragment, so that method gets false as well as true and decides what each
 * state shows.
 */
package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

/**
 * Forwards changes of the first check button to MainActivity.
 */
class MainHomeCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainHomeCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showHomeFragment(isChecked);
    }
}
