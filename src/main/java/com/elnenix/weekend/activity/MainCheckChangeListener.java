package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

/**
 * Forwards changes of the first check button to MainActivity.
 */
class MainCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainCheckChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showHomeFragment(isChecked);
    }
}
