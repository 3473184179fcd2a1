/*
 * Lists the user's bank cards in a ListView inside a pull-to-refresh frame, with an add-card
 * button. initLayout inflates the layout and binds its views, and initData sets texts and the
 * adapter on those views. loadBankCards sends the card-list request through requestQueue. It runs
 * on every onResume, so the list is requested again each time the screen comes back to the
 * foreground. The listeners, refresh handler and click handlers are all built with this activity
 * and call back into it.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.BankCardAdapter;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBankCardListActivity extends BaseActivity {

    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.rotate_header_list_view)
    ListView rotateHeaderListView;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;
    @Bind(R.id.add_card)
    Button addCard;

    BankCardAdapter bankCardAdapter;

    /**
     * The adapter is created on this list in initData.
     */
    List<Bank> banks = new ArrayList<>();


    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.add_card));
        emptyView.setText(getString(R.string.no_add_cards));

        // The adapter needs the views from initLayout, so initData must run after it.
        bankCardAdapter = new BankCardAdapter(this, banks);
        rotateHeaderListView.setAdapter(bankCardAdapter);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_bank_card_list);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new MyBankCardBackClickListener(this));
        addCard.setOnClickListener(new MyBankCardAddClickListener(this));
        // Pull-to-refresh events go to MyBankCardRefreshHandler.
        list.setPtrHandler(new MyBankCardRefreshHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows progress, then sends a request with an empty parameter map to the "user" module's
     * requestBankCardList method. The result arrives in MyBankCardListListener or
     * MyBankCardListErrorListener.
     */
    final void loadBankCards() {
        progress.setVisibility(View.VISIBLE);
        String bodyString;
        Map<String, Object> params = new HashMap<>();
        bodyString = RequestUtils.buildRequestBody("user", "requestBankCardList",
                params);
        Log.w("dyc", bodyString);
        ApiRequest request =
                new ApiRequest(bodyString, new MyBankCardListListener(this),
                        new MyBankCardListErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * Besides swapping the list for the empty text, refreshComplete ends any running
     * pull-to-refresh so the frame's refresh indicator is reset.
     */
    final void showEmptyView() {
        rotateHeaderListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        list.refreshComplete();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadBankCards();
    }
}
