/*
 * Hands both true and false from the toggle to MainActivity.showMessageFragment, so unchecking
 * reaches the activity as well and the listener itself makes no decision.
 */
package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

/**
 * Forwards changes of the third check button to MainActivity.
 */
class MainMessageCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainMessageCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showMessageFragment(isChecked);
    }
}
