/*
 * Appends the comments from the response's "messageList" array to the review detail, updates the
 * displayed comment count, and refreshes the adapter. The pull-to-refresh is completed whether or
 * not the response text was empty.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class ShowDetailCommentsResponseListener implements Response.Listener<JsonObject> {
    final ShowActivityDetail detail;

    ShowDetailCommentsResponseListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onResponse(JsonObject response) {
        Log.w("dyc", response.toString());
        if (!TextUtils.isEmpty(response.toString())) {
            ArrayList<Comment> comments = JsonUtils.fromJsonArray(response.getAsJsonArray("messageList"), Comment.class);
            detail.comments.addAll(comments);
            // The count shows everything loaded so far, not only this page: two pages of 10
            // comments show 20.
            detail.discussCount.setText(String.valueOf(detail.comments.size()));
            detail.discussAdapter.notifyDataSetChanged();
        }
        detail.list.refreshComplete();
    }
}
