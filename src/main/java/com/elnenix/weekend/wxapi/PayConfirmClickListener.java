/*
 * Handles the confirm button on the payment result screen. When the stored payment response
 * reports success (errCode 0), it shows the progress view and posts an order callback request for
 * the cached pay_id, with replies going to OrderResponseListener or OrderErrorListener. Any other
 * code just closes the screen.
 */
package com.elnenix.weekend.wxapi;

import android.view.View;

import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

final class PayConfirmClickListener implements View.OnClickListener {

    // ×××××××××××××××××××××××××××××××××××× fields ××××××××××××××××××××××××××××××××××××××××

	final WXPayEntryActivity activity;

    // ×××××××××××××××××××××××××××××××××××× constructor ××××××××××××××××××××××××××××××××××××××××

	PayConfirmClickListener(final WXPayEntryActivity activity) {
		this.activity = activity;
	}

    // ×××××××××××××××××××××××××××××××××××× overriding ×××××××××××××××××××××××××××××××××××××××

	@Override
	public final void onClick(final View view) {
        // Until onResp has stored a response, payResp is null and a click does nothing.
        if(activity.payResp != null){
            if(activity.payResp.errCode == 0) {
                activity.progress.setVisibility(View.VISIBLE);

                Map<String,Object> map = new HashMap<String, Object>();
                // paySuccess is assigned in onResp in the same step that sets payResp.
                map.put("pay_id", activity.paySuccess.getPay_id());

                String request = RequestUtils.buildRequestBody("order", "requestPayOrderCallBack",  map);

                ApiRequest orderRequest = new ApiRequest(
                        request,
                        new OrderResponseListener(activity),
                        new OrderErrorListener(activity));
                activity.requestQueue.add(orderRequest);

            }else{
                // Cancel (-2) and failure codes end up here and close the screen.
                activity.finish();
            }
        }
	}

}
