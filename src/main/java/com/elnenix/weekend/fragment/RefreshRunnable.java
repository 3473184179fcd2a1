/*
 * Resets MineFragment's order paging and reloads the user's data when logged in. When logged out,
 * it shows a not-logged-in toast instead.
 */
package com.elnenix.weekend.fragment;

import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.RequestUtils;

final class RefreshRunnable implements Runnable {
    final LoginRefreshClickListener listener;

    RefreshRunnable(LoginRefreshClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (RequestUtils.isLoggedIn()) {
            // 重置paging
            listener.fragment.pageIndex = 0;
            // The list is cleared and the adapter notified before reloading, so the list never
            // shows stale orders. dateList is cleared too, so it stays aligned with myWeekendList
            // when the next page rebuilds it.
            listener.fragment.myWeekendList.clear();
            listener.fragment.adapter.notifyDataSetChanged();

            listener.fragment.dateList.clear();

            listener.fragment.loadUserInfo();
        } else {
            Toast.makeText(listener.fragment.getContext(),
                    listener.fragment.getString(R.string.no_login_tips),
                    Toast.LENGTH_SHORT).show();
        }

    }
}
