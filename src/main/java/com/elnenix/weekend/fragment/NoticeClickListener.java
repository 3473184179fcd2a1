/*
 * Opens NoticeActivity with no extras through the host BaseActivity's launchActivity when clicked.
 * The fragment's activity must be a BaseActivity for the cast to succeed.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.NoticeActivity;

final class NoticeClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    NoticeClickListener(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        ((BaseActivity)this.fragment.getActivity()).launchActivity(NoticeActivity.class, null, 0);
    }
}
