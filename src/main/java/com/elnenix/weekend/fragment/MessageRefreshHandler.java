/*
 * Connects MessageFragment to the PtrFrameLayout pull-to-refresh. A pull is allowed when
 * PtrDefaultHandler reports the content can be pulled down, and starting a refresh restarts
 * loading from the first page.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

final class MessageRefreshHandler implements PtrHandler {
    final MessageFragment fragment;

    MessageRefreshHandler(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final boolean checkCanDoRefresh(final PtrFrameLayout ptrFrameLayout, final View content, final View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
	public final void onRefreshBegin(final PtrFrameLayout ptrFrameLayout) {
        // Resetting pageIndex and clearing messages before loadMessages makes the reload start at
        // page 0 on an empty list.
        this.fragment.pageIndex = 0;
        this.fragment.messages.clear();
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.loadMessages();
    }
}
