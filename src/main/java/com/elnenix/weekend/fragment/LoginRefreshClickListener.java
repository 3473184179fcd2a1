/*
 * Click handler that reloads MineFragment's data by posting a RefreshRunnable, which reaches the
 * fragment through this listener's field.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

final class LoginRefreshClickListener implements View.OnClickListener {
    final MineFragment fragment;

    LoginRefreshClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Clicks arrive on the UI thread, so runOnUiThread runs the runnable at once rather than
        // queueing it.
        fragment.getActivity().runOnUiThread(new RefreshRunnable(this));
    }
}
