/*
 * Volley success callback for the bank card list. It hides progress and replaces the activity's
 * banks with the parsed BankCardList. It then either shows the empty view, or fills the adapter,
 * reveals the list and ends the pull-to-refresh.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.JsonUtils;

class MyBankCardListListener implements Response.Listener<JsonObject> {
    final MyBankCardListActivity activity;

    MyBankCardListListener(MyBankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject response) {
        this.activity.progress.setVisibility(View.GONE);
        // A null response only hides the progress view.
        if (response != null) {
            this.activity.banks = JsonUtils.fromJsonArray(response.getAsJsonArray("BankCardList"), Bank.class);
            // A missing or empty array goes to the empty view and returns before refreshComplete.
            if (this.activity.banks == null || this.activity.banks.size() <= 0) {
                this.activity.showEmptyView();
                return;
            }
            this.activity.bankCardAdapter.setBanks(this.activity.banks);
            this.activity.emptyView.setVisibility(View.GONE);
            this.activity.rotateHeaderListView.setVisibility(View.VISIBLE);
            this.activity.list.refreshComplete();
        }
    }
}
