/*
 * Handles a tap on a review's thumb-up button. A review whose useful_marked flag is "1" only gets
 * a toast. Otherwise a request carrying the review id is built with RequestUtils and added to the
 * hosting ShowActivity's request queue. Success goes to ThumbUpResponseListener, which updates the
 * bean and plays the badge animation through the adapter and holder kept here, and failure goes to
 * SupportErrorListener; both receive this listener.
 */
package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;

final class ThumbUpClickListener
implements View.OnClickListener {
    final ShowActivityAdapter adapter;
    final ShowActivityBean bean;
    final ShowActivityAdapter.ViewHolder holder;

    ThumbUpClickListener(ShowActivityAdapter adapter, ShowActivityBean bean, ShowActivityAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // getUseful_marked must not be null; "1" is the value ThumbUpResponseListener stores after
        // a success, so a second tap sends no request.
        if (this.bean.getUseful_marked().equals("1")) {
            Toast.makeText(this.adapter.context, this.adapter.context.getString(R.string.have_supported_already), Toast.LENGTH_SHORT).show();
        } else {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("review_id", this.bean.getReview_id());
            String content = RequestUtils.buildRequestBody("user", "requestReviewThumbUp", params);
            ApiRequest userRequest = new ApiRequest(content, new ThumbUpResponseListener(this), new SupportErrorListener(this));
            ((ShowActivity)this.adapter.context).requestQueue.add(userRequest);
        }
    }
}
