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
        final com.a.a.w jsonObject = (com.a.a.w)response;
        Log.w("dyc", jsonObject.toString());
        this.fragment.progress.setVisibility(View.GONE);
        final com.a.a.r jsonArray = jsonObject.b("messageList");
        // parseInt throws NumberFormatException if either count is not a number.
        this.fragment.pendingCount = Integer.parseInt(jsonObject.a("notificationNum").c());
        this.fragment.unreadCount = Integer.parseInt(jsonObject.a("totalNum").c());
        if (this.fragment.pendingCount > 0) {
            this.fragment.newNoticeIcon.setVisibility(View.VISIBLE);
        }
        else {
            this.fragment.newNoticeIcon.setVisibility(View.INVISIBLE);
        }
        final List<Message> messageList = JsonUtils.fromJsonArray(jsonArray, Message.class);
        // The append runs after this method returns, so messages.size() below counts only earlier
        // pages.
        new Handler().post(new MessageAddAllRunnable(this, messageList));
        if (this.fragment.messages.size() < 30) {
            this.fragment.noDataView.setVisibility(View.VISIBLE);
        }
        // pageIndex advances only when this page had messages.
        if (messageList.size() > 0) {
            ++this.fragment.pageIndex;
        }
        this.fragment.list.refreshComplete();
    }
}
