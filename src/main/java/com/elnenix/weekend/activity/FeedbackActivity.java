/*
 * Sends user feedback. initLayout binds the text field and the commit button, and bindListeners
 * gives the button a FeedbackSubmitClickListener. submitFeedback queues a feedback request with
 * the entered text and routes the outcome to the response and error listener classes. initData
 * does nothing here.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {
    @Bind(R.id.et_content) EditText etContent;
    @Bind(R.id.btn_commit) Button btnCommit;

    // 提交反馈内容，内容为空时提示
    static void submitFeedback(FeedbackActivity activity) {
        String message = activity.etContent.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a message of only spaces is
        // still sent.
        if (!TextUtils.isEmpty(message)) {
            Map<String, Object> map = new HashMap<>();
            map.put("message", message);
            String body = RequestUtils.buildRequestBody("user", "requestFeedback", map);
            ApiRequest request = new ApiRequest(body, new FeedbackResponseListener(activity),
                    new FeedbackErrorListener(activity));
            // The request is tagged with the context, as the other requests on these screens are,
            // so it can be found by that tag later.
            request.setTag(activity.context);
            activity.requestQueue.add(request);
        } else {
            Toast.makeText(activity, "\u60a8\u8fd8\u672a\u586b\u5199\u53cd\u9988\u4fe1\u606f", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected final void initData() {
        
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        btnCommit.setOnClickListener(new FeedbackSubmitClickListener(this));
    }
    
}
