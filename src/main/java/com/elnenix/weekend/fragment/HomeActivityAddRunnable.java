/*
 * Appends a fetched page of activities to HomeFragment's list and refreshes its adapter.
 * HomeActivityResponseListener posts it to the fragment's handler, so the change runs on that
 * handler's thread.
 */
package com.elnenix.weekend.fragment;

import java.util.List;

final class HomeActivityAddRunnable implements Runnable {
    final HomeActivityResponseListener listener;
    final List list;

    HomeActivityAddRunnable(final HomeActivityResponseListener listener, final List list) {
        super();
        this.listener = listener;
        this.list = list;
    }

    @Override
	public final void run() {
        this.listener.fragment.activities.addAll(this.list);
        this.listener.fragment.adapter.notifyDataSetChanged();
    }
}
