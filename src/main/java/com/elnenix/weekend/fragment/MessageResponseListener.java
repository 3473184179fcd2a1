/*
 * Handles a page of messages from Volley. It hides progress, reads notificationNum and totalNum
 * into the fragment, toggles the new-notice icon, queues the page for appending and decides
 * whether to show the no-more-data view. pageIndex advances only for a non-empty page, and the
 * refresh is completed last.
 */
package com.elnenix.weekend.fragment;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Message;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class MessageResponseListener implements Response.Listener {
    final MessageFragment fragment;

    MessageResponseListener(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onResponse(final Object response) {
        final com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject)response;
        Log.w("dyc", jsonObject.toString());
        this.fragment.progress.setVisibility(View.GONE);
        final com.google.gson.JsonArray jsonArray = jsonObject.getAsJsonArray("messageList");
        // Both counts arrive as strings and are parsed with Integer.parseInt, so a non-numeric
        // value throws NumberFormatException here.
        this.fragment.notificationCount = Integer.parseInt(jsonObject.get("notificationNum").getAsString());
        this.fragment.totalCount = Integer.parseInt(jsonObject.get("totalNum").getAsString());
        // INVISIBLE rather than GONE keeps the icon's space in the layout when there are no
        // notifications.
        if (this.fragment.notificationCount > 0) {
            this.fragment.newNoticeIcon.setVisibility(View.VISIBLE);
        }
        else {
            this.fragment.newNoticeIcon.setVisibility(View.INVISIBLE);
        }
        final List<Message> messageList = JsonUtils.fromJsonArray(jsonArray, Message.class);
        // The append runs after this method returns, so messages.size() counts only earlier pages
        // and this page is added to it.
        new Handler().post(new MessageAddAllRunnable(this, messageList));
        // Example: 20 earlier messages plus a page of 5 gives 25, under 30, so noDataView shows.
        // 20 plus 15 gives 35, which hides it.
        if (this.fragment.messages.size() + messageList.size() < 30) {
            this.fragment.noDataView.setVisibility(View.VISIBLE);
        } else {
            this.fragment.noDataView.setVisibility(View.GONE);
        }
        if (messageList.size() > 0) {
            ++this.fragment.pageIndex;
        }
        this.fragment.list.refreshComplete();
    }
}
