/*
 * Shows the consultation list for one activity. initLayout binds the views and attaches a
 * QuestionAnswerAdapter. initData reads the activity id from the extras and loads the first page.
 * bindListeners puts a scroll listener on the list. Replies go to QuestionListResponseListener and
 * failures to QuestionListErrorListener.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.QuestionAnswerAdapter;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动咨询
 */
public class EventDetailQuestionActivity extends BaseActivity {

    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.list_view) ListView listView;

    private String activityId; // 活动id
    QuestionAnswerAdapter adapter;
    int pageIndex;

    @Override
    protected final void initData() {
        // Resetting to 0 means the first load asks for page 0. With no extras, or an empty _id, no
        // request is sent.
        pageIndex = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityId = extras.getString("_id");
            if (!TextUtils.isEmpty(activityId)) {
                requestConsultList();
            }
        }
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_event_detail_question);
        ButterKnife.bind(this);
        adapter = new QuestionAnswerAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected final void bindListeners() {
        listView.setOnScrollListener(new QuestionListScrollListener(this));
    }

    /**
     * Sends activityId with the current pageIndex and a fixed pageSize of 30. A caller that wants
     * another page must change pageIndex before calling.
     */
    final void requestConsultList() {
        Map<String, Object> map = new HashMap<>();
        map.put("activity_id", activityId);
        map.put("pageIndex", pageIndex);
        map.put("pageSize", 30);

        String body = RequestUtils.buildRequestBody("active", "requesActiveConsultList", map);
        ApiRequest request = new ApiRequest(body, new QuestionListResponseListener(this), new QuestionListErrorListener(this));
        request.setTag(context);
        requestQueue.add(request);
    }
    
}
