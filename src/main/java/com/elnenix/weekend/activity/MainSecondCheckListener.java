package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

/**
 * Forwards changes of the second check button to MainActivity.
 */
class MainSecondCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainSecondCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showSearchFragment(isChecked);
    }
}
