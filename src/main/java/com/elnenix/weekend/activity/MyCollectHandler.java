/*
 * Handler callback that drives MyCollectActivity's views from two message codes. Code 17 shows the
 * progress view. Code 18 hides it, writes the counts into both the fixed and the floating tab
 * labels, and hands both current lists to their adapters.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.elnenix.weekend.R;

class MyCollectHandler implements Handler.Callback {
    final MyCollectActivity activity;

    MyCollectHandler(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                this.activity.progress.setVisibility(View.VISIBLE);
                break;
            case 18:
                this.activity.progress.setVisibility(View.GONE);
                // Each label fills its count into a string resource format; with activityCount 3,
                // the argument is "3".
                this.activity.tabActivity.setText(String.format(this.activity.getString(R.string.activity), new Object[]{String.valueOf(this.activity.activityCount)}));
                this.activity.tabHost.setText(String.format(this.activity.getString(R.string.host), new Object[]{String.valueOf(this.activity.businessCount)}));
                // The floating tabs get the same text as the fixed ones, so the two sets stay in
                // step.
                this.activity.floatTabActivity.setText(String.format(this.activity.getString(R.string.activity), new Object[]{String.valueOf(this.activity.activityCount)}));
                this.activity.floatTabHost.setText(String.format(this.activity.getString(R.string.host), new Object[]{String.valueOf(this.activity.businessCount)}));
                this.activity.activityAdapter.setActivities(this.activity.activities);
                this.activity.businessAdapter.setBusinesses(this.activity.businesses);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
