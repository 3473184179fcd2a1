package com.elnenix.weekend.wxapi;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 *
 *  订单回调失败处理
 */
final class OrderErrorListener implements Response.ErrorListener{

    // ×××××××××××××××××××××××××××××××××××× fields ××××××××××××××××××××××××××××××××××××××××
    final WXPayEntryActivity activity;

    // ×××××××××××××××××××××××××××××××××××× constructor ××××××××××××××××××××××××××××××××××××××××

    OrderErrorListener(final  WXPayEntryActivity activity){

        this.activity = activity;
    }

    // ×××××××××××××××××××××××××××××××××××× overriding ×××××××××××××××××××××××××××××××××××××××


    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        Log.w("WXPay",String.valueOf(volleyError));
        activity.progress.setVisibility(View.GONE);

        // When this is false, the spinner is already hidden and nothing else happens.
        boolean isNetWorkAvaliable = RequestUtils.isNetworkAvailable
                (activity);

        // retry the order callback while the network is reachable, at most three times
        if (isNetWorkAvaliable && activity.callbackRetries < 3) {
            activity.callbackRetries++;

            Map<String,Object> map = new HashMap<String, Object>();
            map.put("pay_id", activity.paySuccess.getPay_id());
            String request = RequestUtils.buildRequestBody("order", "requestPayOrderCallBack",  map);

            // Each retry carries new listeners, so another failure comes back here. The chain ends
            // on a success, when the network check fails, or after the third retry.
            ApiRequest orderRequest = new ApiRequest(
                    request,
                    new OrderResponseListener(activity),
                    new OrderErrorListener(activity));
            activity.requestQueue.add(orderRequest);
        }
    }

}
