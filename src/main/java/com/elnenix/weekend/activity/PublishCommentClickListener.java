/*
 * Posts the text typed in the comment box as a comment on the shown review and refuses blank input
 * with a toast. RequestUtils builds a "user"/"requestReviewComment" body, and the request goes
 * onto the detail activity's Volley queue. CommentSubmitSuccessListener and
 * CommentSubmitErrorListener receive this listener and handle the outcome.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

final class PublishCommentClickListener implements View.OnClickListener {

    final ShowActivityDetail detail;

    PublishCommentClickListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        // Trimming makes input made only of spaces count as empty.
        if (TextUtils.isEmpty(detail.pulishDisscuss.getEditableText().toString().trim())) {
            Toast.makeText(detail, detail.getString(R.string.no_comment), Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("review_id", detail.activityBean.getReview_id());
        // The untrimmed text is what is sent, so leading and trailing spaces stay in the posted
        // comment.
        map.put("comment", detail.pulishDisscuss.getEditableText().toString());
        String body = RequestUtils.buildRequestBody("user", "requestReviewComment", map);

        ApiRequest request = new ApiRequest(body, new CommentSubmitSuccessListener(this), new CommentSubmitErrorListener(this));
        detail.requestQueue.add(request);
    }
}
