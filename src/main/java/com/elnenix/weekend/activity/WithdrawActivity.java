/*
 * Withdrawal screen: it loads the user's bank cards, shows the withdraw limit from the cached
 * balance, and sends a withdraw request with card, amount and hashed password. initLayout binds
 * views and reads cached user info, initData reads the rate extra and requests the card list, and
 * bindListeners attaches handlers for back, bank choice, amount and submit. The package-private
 * fields are shared state for the separate listener classes that receive this activity. initData
 * shows progress, so it needs views bound by initLayout first.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.AdapterSingleLineString;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.Md5Util;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawActivity extends BaseActivity {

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
    @Bind(R.id.choose_bank)
    TextView chooseBank;
    @Bind(R.id.input_withdraw)
    TextView inputWithdraw;
    @Bind(R.id.limit_withdraw)
    TextView limitWithdraw;
    @Bind(R.id.submit)
    Button submit;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    /**
     * Cached user object read under the key userInfo; its balance feeds the limit text in
     * initLayout and onResume.
     */
    MyInfo myInfo;

    @Bind(R.id.input_password)
    EditText inputPassword;

    @Bind(R.id.bank_host)
    TextView bankHost;


    AdapterSingleLineString adapter;
    ListView listView;
    View rootView;


    /**
     * Parsed from the string extra rate in initData.
     */
    double rate;

    List<Bank> bankList = new ArrayList<>();//银行列表
    List<String> bankNames = new ArrayList<>();

    /**
     * Starts as null; submitWithdraw reads a card id from the bank it receives, so it must not be
     * given null.
     */
    Bank selectedBank;


    // Sends the withdraw request for the given card, amount and password
    static void submitWithdraw(WithdrawActivity activity, Bank bank, String money, String password) {
        // bank must not be null, since its card id is read. The password goes through
        // Md5Util before it enters the request. money is sent as the given string.
        activity.progress.setVisibility(View.VISIBLE);
        // The body carries card_id, money and the hashed password, and RequestUtils adds model
        // user and interface requestGetMoneyOperate.
        Map<String, Object> map = new HashMap<>();
        map.put("card_id", bank.getCard_id());
        map.put("money", money);
        map.put("password", Md5Util.md5(password));
        String request = RequestUtils.buildRequestBody("user", "requestGetMoneyOperate", map);
        ApiRequest apiRequest = new ApiRequest(request,
                new WithdrawSuccessListener(activity), new WithdrawErrorListener(activity));
        // The request runs asynchronously. WithdrawSuccessListener or WithdrawErrorListener gets
        // the outcome, and nothing in this method hides progress again.
        activity.requestQueue.add(apiRequest);
    }

    @Override
    protected final void initData() {
        // getExtras() is null when the intent carries no extras, and parseDouble throws on null or
        // non-numeric text. The starting intent must therefore supply rate as a numeric string,
        // for example "0.01" becomes 0.01.
        rate = Double.parseDouble(getIntent().getExtras().getString("rate"));
        progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // The card list request sends an empty parameter map.
        String request = RequestUtils.buildRequestBody("user", "requestBankCardList", map);
        ApiRequest apiRequest = new ApiRequest(request,
                new WithdrawBankLoadListener(this), new WithdrawBankLoadErrorListener(this));
        // WithdrawBankLoadListener and WithdrawBankLoadErrorListener receive the card list
        // outcome.
        requestQueue.add(apiRequest);
    }

    @Override
    protected final void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_withdraw);
        // This runs the binder, and it must come before any use of the @Bind fields.
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.withdaw));
        myInfo = CacheHelper.getObject("userInfo", MyInfo.class);
        // If the cache returns null for userInfo, getBalance throws here. The limit_withdraw
        // format string receives the balance as its single argument.
        limitWithdraw.setText(String.format(getString(R.string.limit_withdraw), myInfo.getBalance()));
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new WithdrawBackClick(this));
        chooseBank.setOnClickListener(new WithdrawBankSelectClick(this));
        inputWithdraw.setOnClickListener(new WithdrawAmountSelectClick(this));
        submit.setOnClickListener(new WithdrawSubmitClick(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the limit text each time the screen comes back, using the same myInfo object.
        // A new balance appears only if that object has been updated.
        limitWithdraw.setText(String.format(getString(R.string.limit_withdraw), myInfo.getBalance()));
    }
}
