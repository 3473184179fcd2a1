/*
 * Adds a list of activities to HomeFragment.activities and notifies the adapter. It does the same
 * work as HomeActivityAddRunnable but holds the fragment directly.
 */
package com.elnenix.weekend.fragment;

import java.util.List;

final class HomeAddAllRunnable implements Runnable {
    final HomeFragment fragment;
    final List list;

    HomeAddAllRunnable(final HomeFragment fragment, final List list) {
        super();
        this.fragment = fragment;
        this.list = list;
    }

    @Override
	public final void run() {
        this.fragment.activities.addAll(this.list);
        this.fragment.adapter.notifyDataSetChanged();
    }
}
