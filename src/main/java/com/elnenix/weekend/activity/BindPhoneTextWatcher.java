/*
 * Text watcher that shows the activity's clear view only while the phone field holds text.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class BindPhoneTextWatcher implements TextWatcher {
    final BindPhoneActivity activity;
    BindPhoneTextWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the after-change callback does any work; the other two callbacks are required by the
     * interface and left empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This reads mPhoneView, not the Editable argument. Null or empty text hides the clear
        // view with GONE, which also frees its layout space, and any single character shows it.
        if (TextUtils.isEmpty(activity.mPhoneView.getText())) {
            activity.mCloseView.setVisibility(View.GONE);
        } else {
            activity.mCloseView.setVisibility(View.VISIBLE);
        }
    }
}
