/*
 * Shows the outcome of a WeChat payment and lets the user confirm or close it. initLayout inflates
 * the screen, binds the views and hands the launching intent to the payment API, which calls
 * onResp. onResp stores the response and the cached pay details and sets the result text. The
 * confirm and back listeners then read payResp, paySuccess, progress and requestQueue, and
 * callbackRetries counts retries of the order callback.
 */
package com.elnenix.weekend.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.entity.PaySuccess;
import com.elnenix.weekend.util.CacheHelper;

/**
 * 用于接收微信支付返回数据
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
	private IWXAPI wxApi;

    /**
     * Holds the last payment response from onResp; it stays null until one arrives, and while it
     * is null the confirm button does nothing.
     */
    BaseResp payResp;

	@Bind(R.id.back)
	RelativeLayout back;
	@Bind(R.id.tv_tittle)
	TextView tvTittle;
	@Bind(R.id.pay_result)
	TextView payResult;
	@Bind(R.id.pay_info)
	TextView payInfo;
	@Bind(android.R.id.hint)
	TextView hint;
	@Bind(android.R.id.progress)
	LinearLayout progress;

	@Bind(R.id.sure)
	Button sure;

	PaySuccess paySuccess;
	/** How many times a failed order callback has been sent again (at most 3). */
	int callbackRetries;
	@Override
	protected final void initData() {
		tvTittle.setText(getString(R.string.weixin_pay));

	}
	
	@Override
	protected final void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.pay_result);
		// Views must be bound before handleIntent, because onResp may write payInfo during that
		// call.
		ButterKnife.bind(this);
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID");
    	wxApi.handleIntent(getIntent(), this);
	}

	@Override
	protected final void bindListeners() {
		back.setOnClickListener(new FinishClickListener(this));
        sure.setOnClickListener(new PayConfirmClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
        wxApi.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {

		// Only pay responses are handled; any other type leaves payResp, paySuccess and the text
		// unchanged.
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			payResp = resp;

            paySuccess = CacheHelper.getObject("wx_pay_deal", PaySuccess.class);

            // 0 means paid and -2 means the user cancelled; any other code is shown as a failure.
            if(resp.errCode == 0){
                payInfo.setText(getString(R.string.pay_succcess));
            }else if(resp.errCode == -2){
                payInfo.setText(getString(R.string.cancle_pay));
            }else{
                payInfo.setText(getString(R.string.pay_fail));
            }
		}

	}

}
