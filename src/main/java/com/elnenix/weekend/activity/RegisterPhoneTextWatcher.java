/*
 * Toggles the register screen's clear icon after each text edit, to match whether the phone field
 * is empty.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the clear icon only while the phone field holds text.
 */
final class RegisterPhoneTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterPhoneTextWatcher(RegisterActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged acts; this method and onTextChanged stay empty because TextWatcher
     * requires all three.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // This reads the phone field itself rather than s, and TextUtils.isEmpty counts null and
        // zero length alike; GONE also frees the icon's layout space.
        if (TextUtils.isEmpty(activity.mPhoneView.getText())) {
            activity.mCloseView.setVisibility(View.GONE);
        } else {
            activity.mCloseView.setVisibility(View.VISIBLE);
        }
    }
}
