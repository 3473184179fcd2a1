/*
 * Sends a thumb-up for the shown review unless its bean already has useful_marked "1", in which
 * case it only shows a toast. RequestUtils builds a "user"/"requestReviewThumbUp" body, and the
 * request goes onto the detail's Volley queue. ThumbUpResponseListener and ThumbUpErrorListener
 * hold this listener so they can reach the detail.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

final class ThumbUpClickListener implements View.OnClickListener {

    final ShowActivityDetail detail;

    ThumbUpClickListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {

        // ThumbUpResponseListener sets the mark to "1" on success, so a second tap after a
        // successful thumb-up ends here.
        if (detail.activityBean.getUseful_marked().equals("1")) {
            Toast.makeText(detail, detail.getString(R.string.have_supported_already), Toast.LENGTH_SHORT).show();
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("review_id", detail.activityBean.getReview_id());
            String content = RequestUtils.buildRequestBody("user", "requestReviewThumbUp", map);
            ApiRequest request = new ApiRequest(content, new ThumbUpResponseListener(this), new ThumbUpErrorListener(this));
            detail.requestQueue.add(request);
        }

    }
}
