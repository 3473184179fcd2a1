/*
 * Checked-state listener that passes each change of a compound button straight to
 * MainActivity.showMineFragment: true when checked, false when unchecked.
 */
package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

class MainMineCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MainActivity activity;

    MainMineCheckListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        this.activity.showMineFragment(isChecked);
    }
}
