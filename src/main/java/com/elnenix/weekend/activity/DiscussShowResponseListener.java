/*
 * Volley success callback for a page of comments. It parses messageList into Comment objects. A
 * page with rows is appended and advances pageIndex. An empty page shows either the empty view or
 * a no-more-data toast.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class DiscussShowResponseListener implements Response.Listener {
    final DiscussActivityShowActivity activity;

    DiscussShowResponseListener(DiscussActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object res) {
        com.google.gson.JsonObject resBean = (com.google.gson.JsonObject) res;
        activity.progress.setVisibility(View.GONE);
        Log.w("weekend", resBean.toString());
        if (!TextUtils.isEmpty(resBean.toString())) {
            List<Comment> commentsTmp = JsonUtils.fromJsonArray(resBean.getAsJsonArray("messageList"), Comment.class);
            if (commentsTmp.size() > 0) {
                // pageIndex advances only when a page brought rows, so an empty page leaves the
                // index unchanged for the next request.
                activity.pageIndex++;
                activity.comments.addAll(commentsTmp);
                activity.adapter.notifyDataSetChanged();
            } else {
                if (activity.comments.size() == 0) {
                    DiscussActivityShowActivity.showEmptyView(activity);
                } else {
                    // When comments already exist and the page is empty, the method returns here,
                    // and refreshComplete below does not run on this path.
                    Toast.makeText(activity, activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // Example: an empty first page shows the empty view above and again here, then closes the
        // refresh. A 10-row page skips the empty view and only closes the refresh.
        if (activity.comments.size() == 0) {
            DiscussActivityShowActivity.showEmptyView(activity);
        }
        activity.list.refreshComplete();
    }
}
