/*
 * Checks the schedule phone field before submitting the order through
 * WantToJoinFreeActivity.submitOrder.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

final class WantToJoinFreeSubmitClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeSubmitClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty phone passes. A non-empty one must be exactly 11 characters, so "12345" is
        // rejected with a toast and nothing is submitted, while any 11 characters pass without a
        // digit check.
        if (!TextUtils.isEmpty(this.activity.shedulePhone.getEditableText().toString())
                && (this.activity.shedulePhone.getEditableText().toString().length() != 11)) {
            Toast.makeText(this.activity, this.activity.getString(R.string.please_input_right_shedule_phone),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        WantToJoinFreeActivity.submitOrder(this.activity);
    }
}
