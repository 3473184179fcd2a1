/*
 * Appends a page of reviews from the "reviewList" array to the shown list. A non-empty page
 * advances pageIndex and hands the full list to the adapter. An empty page shows a no-more-data
 * toast if reviews are already loaded, or the empty view otherwise.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class ShowActivityResponseListener implements Response.Listener<JsonObject> {

    final ShowActivity activity;

    ShowActivityResponseListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject jsonMap) {
        Log.w("dyc", jsonMap.toString());
        if (!TextUtils.isEmpty(jsonMap.toString())) {
            List<ShowActivityBean> beanList = JsonUtils.fromJsonArray(jsonMap.get("reviewList").getAsJsonArray(), ShowActivityBean.class);
            // Message 18 is only queued here, so if the handler runs on this same thread it is
            // processed after the list changes below, and the title count includes the new page.
            activity.handler.sendEmptyMessage(18);

            if (beanList.size() > 0) {
                // pageIndex counts non-empty pages, so the next loadReviews call asks for the page
                // after this one.
                activity.pageIndex++;
                activity.activities.addAll(beanList);
                activity.adapter.setBeans(activity.activities);

            } else if (activity.activities.size() != 0) {
                Toast.makeText(activity, activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();

            } else {
                ShowActivity.showEmptyView(activity);
            }
        }
    }
}
