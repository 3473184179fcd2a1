/*
 * Forwards each checked-state change, unchecked included, to MainActivity.showSearchFragment, and
 * how the search fragment appears or hides is left entirely to that method.
 */
package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

/**
 * Forwards changes of the second check button to MainActivity.
 */
class MainSearchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainSearchCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showSearchFragment(isChecked);
    }
}
