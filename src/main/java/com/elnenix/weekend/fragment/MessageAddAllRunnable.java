/*
 * Appends a page of messages to MessageFragment.messages and refreshes the adapter.
 * MessageResponseListener posts it, so the append happens after that listener's onResponse
 * returns.
 */
package com.elnenix.weekend.fragment;

import java.util.List;

final class MessageAddAllRunnable implements Runnable {
    final MessageResponseListener listener;
    final List list;

    MessageAddAllRunnable(final MessageResponseListener listener, final List list) {
        super();
        this.listener = listener;
        this.list = list;
    }

    @Override
	public final void run() {
        this.listener.fragment.messages.addAll(this.list);
        this.listener.fragment.adapter.notifyDataSetChanged();
    }
}
