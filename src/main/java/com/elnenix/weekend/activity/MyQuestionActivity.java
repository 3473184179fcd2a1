/*
 * Shows one page of either the user's questions or the replies to them, as chosen by the intent
 * extra "myQuestionType". initLayout binds the views and puts a MyQuestionAnswerAdapter on the
 * list, and bindListeners adds a QuestionScrollListener. initData sets the title and the server
 * method name, then calls loadQuestions. loadQuestions queues a request for the page in pageIndex;
 * the reply goes to QuestionListListener and a failure to QuestionErrorListener, and each is given
 * this activity.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.MyQuestionAnswerAdapter;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class MyQuestionActivity extends BaseActivity {
    /**
     * Server method named in each list request; only initData sets it.
     */
    private String requestMethod;
    int pageIndex;
    @Bind(R.id.list_view)
    ListView mListView;
    @Bind(R.id.tv_title)
    TextView mTitleView;

    MyQuestionAnswerAdapter adapter;

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_question);
        ButterKnife.bind(this);
        adapter = new MyQuestionAnswerAdapter(this);
        mListView.setAdapter(adapter);
    }

    @Override
    protected final void bindListeners() {
        mListView.setOnScrollListener(new QuestionScrollListener(this));
    }

    @Override
    protected final void initData() {
        // Each call to initData starts again from the first page.
        pageIndex = 0;
        switch (getIntent().getExtras().getInt("myQuestionType")) {
            case 1:
                mTitleView.setText("我的提问");
                requestMethod = "requestMyQuestionList";
                break;
            case 2:
                mTitleView.setText(getString(R.string.reply));
                requestMethod = "requestMyQuestionReplyList";
                break;
            // Any other type leaves the title and requestMethod as they were, and the list is
            // still requested.
            default:
                break;
        }
        loadQuestions();
    }

    final void loadQuestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize",30);
        String url = RequestUtils.buildRequestBody("active", requestMethod, params);
        ApiRequest apiRequest = new ApiRequest(url, new QuestionListListener(this), new QuestionErrorListener(this));
        apiRequest.setTag(context);
        requestQueue.add(apiRequest);
    }

}
