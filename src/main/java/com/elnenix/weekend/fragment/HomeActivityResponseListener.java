/*
 * Handles one page of home activities from Volley. It ends the pull-to-refresh, parses activeList,
 * advances pageIndex when the page is non-empty and posts the append through the fragment's
 * handler. A page shorter than 30 items, or an empty one, is treated as the last page.
 */
package com.elnenix.weekend.fragment;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class HomeActivityResponseListener implements Response.Listener {
    final HomeFragment fragment;

    HomeActivityResponseListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onResponse(final Object response) {
        final com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject)response;
        Log.w("dyc", jsonObject.toString());
        this.fragment.list.onRefreshComplete();
        final com.google.gson.JsonArray jsonArray = jsonObject.getAsJsonArray("activeList");
        final List<Activity> activityList = JsonUtils.fromJsonArray(jsonArray, Activity.class);
        // Code 18 is the one HomeHandlerCallback answers by completing the refresh and hiding the
        // progress view.
        this.fragment.handler.sendEmptyMessage(18);
        if (activityList.size() > 0) {
            ++this.fragment.pageIndex;
            this.fragment.handler.post(new HomeActivityAddRunnable(this, activityList));
            this.fragment.emptyView.setVisibility(View.GONE);
            this.fragment.list.setVisibility(View.VISIBLE);
            // Example: a page of 12 items is appended, bumps pageIndex, shows noDataView and
            // limits the list to pull-from-start, so pull-up loading stops. A full page of 30
            // leaves the mode as it was.
            if (activityList.size() < 30) {
                this.fragment.noDataView.setVisibility(View.VISIBLE);
                this.fragment.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                this.fragment.list.onRefreshComplete();
            }
        }
        else {
            this.fragment.noDataView.setVisibility(View.VISIBLE);
            this.fragment.list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            this.fragment.list.onRefreshComplete();
        }
    }
}
