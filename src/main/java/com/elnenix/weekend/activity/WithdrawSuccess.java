/*
 * Screen for a finished withdrawal. initLayout binds the title bar, sets the withdraw title and
 * hides the handler_function area. bindListeners attaches a finish click to back. initData then
 * requests the user's info, and WithdrawSuccessUserInfoListener or WithdrawSuccessErrorListener
 * handles the reply.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.JsonUtils;
import com.elnenix.weekend.util.PrefStore;

import java.util.HashMap;
import java.util.Map;

public class WithdrawSuccess extends BaseActivity {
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


    @Override
    protected final void initData() {
        // This body is built by hand rather than through RequestUtils. It holds device and
        // location values from PrefStore, with "" for any missing key, plus model and
        // requestInterface set directly.
        Map<String, Object> map = new HashMap<>();

        map.put("platform", PrefStore.readString("platform", ""));
        map.put("imei", PrefStore.readString("imei", ""));
        map.put("longitude", PrefStore.readString("longitude", ""));
        map.put("latitude", PrefStore.readString("latitude", ""));
        // cityCode is always sent as an empty string.
        map.put("cityCode", "");
        map.put("checkuid", PrefStore.readString("checkuid", ""));
        map.put("model", "user");
        map.put("requestInterface", "requestUserInfo");
        // toJson runs twice, once for the log and once for the request, and both calls serialize
        // the same map.
        Log.w("dyc", JsonUtils.toJson(map));
        ApiRequest apiRequest = new ApiRequest(JsonUtils.toJson(map),
                new WithdrawSuccessUserInfoListener(this), new WithdrawSuccessErrorListener(this));
        requestQueue.add(apiRequest);
    }

    @Override
    protected final void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_withdraw_success);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.withdaw));
        // The handler_function container is hidden on this screen, while back keeps its click
        // handler.
        handlerFunction.setVisibility(View.GONE);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new WithdrawSuccessFinishClick(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
