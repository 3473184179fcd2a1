/*
 * Drives HomeFragment's pull-to-refresh list. Pulling down clears the loaded activities, resets
 * pageIndex to 0, shows progress and re-enables both pull directions before reloading, while
 * pulling up loads the next page.
 */
package com.elnenix.weekend.fragment;

import android.view.View;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class HomeRefreshListener implements PullToRefreshBase.OnRefreshListener2<ListView> {
    final HomeFragment fragment;

    HomeRefreshListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {
        this.fragment.activities.clear();
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.pageIndex = 0;
        this.fragment.progress.setVisibility(View.VISIBLE);
        // Mode BOTH undoes the pull-from-start limit set after a short last page, so pull-up works
        // again.
        this.fragment.list.setMode(PullToRefreshBase.Mode.BOTH);
        this.fragment.loadActivities();
    }

    @Override
	public final void onPullUpToRefresh(final PullToRefreshBase<ListView> refreshView) {
        // Loads with the current pageIndex and keeps the existing items.
        this.fragment.loadActivities();
    }
}
