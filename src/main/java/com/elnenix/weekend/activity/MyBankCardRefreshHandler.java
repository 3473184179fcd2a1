/*
 * Pull-to-refresh handler for MyBankCardListActivity: each pull calls loadBankCards, and the
 * success listener ends the refresh.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

class MyBankCardRefreshHandler extends PtrDefaultHandler {
    final MyBankCardListActivity activity;

    MyBankCardRefreshHandler(MyBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        this.activity.loadBankCards();
    }
}
