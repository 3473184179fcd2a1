/*
 * Takes an order id and price from the intent, shows the price, and pays through Alipay or WeChat
 * Pay. The Alipay PayTask runs on a worker thread and its result returns through handler, while
 * the WeChat path caches deal before sending its request. paySuccess then reports the pay id in
 * deal to the server.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.PaySuccess;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.util.RsaSigner;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择支付方式：支付宝或微信支付，付款成功后向服务器确认订单。
 * Extras "order_id" and "order_price" (Strings).
 */
public class PayStyleActivity extends BaseActivity implements View.OnClickListener {

    private static final String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    private static final String ALIPAY_PARTNER = "YOUR_ALIPAY_PARTNER";
    private static final String ALIPAY_RSA_PRIVATE = "YOUR_ALIPAY_RSA_PRIVATE";

    /**
     * The deal being paid. Only the order id is known here, so it also stands as the pay id.
     */
    private PaySuccess deal = new PaySuccess();

    /**
     * Built without a Looper, so it binds to the thread that creates the activity and carries
     * worker-thread results back to it.
     */
    private Handler handler = new Handler(new PayResultHandlerCallback(this));

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pay_style);
        // Both extras are cast to String, so a missing one stays null and the price would show as
        // ￥null.
        deal.setOrder_id((String) getIntent().getSerializableExtra("order_id"));
        deal.setPay_id(deal.getOrder_id());
        deal.setPay_price((String) getIntent().getSerializableExtra("order_price"));
    }

    @Override
    protected final void initData() {
        ((TextView) findViewById(R.id.tv_tittle)).setText(getString(R.string.pay_style));
        ((TextView) findViewById(R.id.order_price)).setText("￥" + deal.getPay_price());
    }

    @Override
    protected final void bindListeners() {
        findViewById(R.id.back).setOnClickListener(new PayFinishClickListener(this));
        findViewById(R.id.pay_alipay).setOnClickListener(this);
        findViewById(R.id.pay_weixin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the two pay buttons use this listener, so the else branch means the WeChat button.
        if (v.getId() == R.id.pay_alipay) {
            payByAlipay();
        } else {
            payByWeixin();
        }
    }

    // 支付宝：签名订单，在后台线程调起支付，结果以消息 1 交给 PayResultHandlerCallback
    private void payByAlipay() {
        // Each field is quoted and joined with &, and the order id also serves as the subject:
        // order 42 priced 9.90 gives out_trade_no="42"&subject="42"&total_fee="9.90".
        String info = "partner=\"" + ALIPAY_PARTNER + "\"&out_trade_no=\"" + deal.getOrder_id()
                + "\"&subject=\"" + deal.getOrder_id() + "\"&total_fee=\"" + deal.getPay_price()
                + "\"&service=\"mobile.securitypay.pay\"&payment_type=\"1\"&_input_charset=\"utf-8\"";
        // Only info is signed, so the encoded signature and sign_type are appended afterwards and
        // are not part of the signed text.
        final String payInfo = info + "&sign=\"" + URLEncoder.encode(String.valueOf(RsaSigner.sign(info, ALIPAY_RSA_PRIVATE)))
                + "\"&sign_type=\"RSA\"";
        // PayTask.pay blocks until the payment flow ends, so it must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = new PayTask(PayStyleActivity.this).pay(payInfo);
                handler.sendMessage(handler.obtainMessage(1, result));
            }
        }).start();
    }

    // 微信支付：先存下本单供 WXPayEntryActivity 读取，再发起支付请求
    private void payByWeixin() {
        CacheHelper.putObject("wx_pay_deal", deal);
        IWXAPI api = WXAPIFactory.createWXAPI(this, WEIXIN_APP_ID);
        api.registerApp(WEIXIN_APP_ID);
        PayReq req = new PayReq();
        req.appId = WEIXIN_APP_ID;
        // pay_id equals the order id, as set in initLayout.
        req.prepayId = deal.getPay_id();
        req.packageValue = "Sign=WXPay";
        // A false return means the request never left the app, so the failure is reported at once.
        if (!api.sendReq(req)) {
            Toast.makeText(this, getString(R.string.pay_fail), Toast.LENGTH_SHORT).show();
        }
    }

    // 支付成功后向服务器确认，PayOrderListener 打开预订成功页
    final void paySuccess() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pay_id", deal.getPay_id());
        String params = RequestUtils.buildRequestBody("order", "requestPayOrderCallBack", map);
        // PayOrderListener handles the reply and PayErrorListener any failure.
        requestQueue.add(new ApiRequest(params, new PayOrderListener(this), new PayErrorListener(this)));
    }
}
