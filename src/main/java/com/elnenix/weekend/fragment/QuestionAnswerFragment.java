/*
 * Shows an activity's question-and-answer block: a title with the question count, one row per
 * question with its answer when there is one, and an ask button. The caller passes the data in
 * through showQuestions, which stores the activity id and count, rebuilds the rows and makes the
 * title clickable when there are questions. requestToAsk posts a new question for the stored
 * activity id on a Volley queue that onCreateView creates and onDestroyView stops. Questions can
 * therefore be sent only while the view exists.
 */
package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Answer;
import com.elnenix.weekend.entity.Asker;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.DensityUtils;
import com.elnenix.weekend.util.ImageLoaderUtils;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 展示活动的 提问/回答 列表.
 */
public class QuestionAnswerFragment extends Fragment {

    // bind data
    @Bind(R.id.ll_question)
    LinearLayout llQuestion;
    @Bind(R.id.btn_ask)
    Button btnAsk;
    @Bind(R.id.tv_no_question)
    TextView tvNoQuestion;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Parsed from the count string in showQuestions and shown in the title.
     */
    int questionCount;
    /**
     * Set only by showQuestions; requestToAsk sends it, so it is null before the first
     * showQuestions call.
     */
    String activityId;

    public QuestionAnswerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflater.
        View view = inflater.inflate(R.layout.fragment_question_answer, container, false);
        ButterKnife.bind(this, view);


        // data process.
        requestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());


        // event listener.
        btnAsk.setOnClickListener(new AskDialogClickListener(this));

        // show ui.
        return view;
    }

    /**
     * this is key,destroy cancel all request.
     */
    @Override
    public void onDestroyView() {
        // Only requests tagged "QuestionAnswerFragment" are cancelled. requestToAsk sets that tag.
        // The queue this view made is then stopped.
        super.onDestroyView();
        ButterKnife.unbind(this);

        // remove if request isset or not.
        requestQueue.cancelAll("QuestionAnswerFragment");
        // Stopping after cancelAll leaves no pending or running work on this fragment's queue.
        requestQueue.stop();
    }

    /**-------------------data process--------------------*/
    RequestQueue requestQueue;

    /**----------------------view-show--------------------*/


    /**
     * 展示 提问回答 Layout.
     */
    final void showQuestionLayout(){
        // Swaps the "no question" label for the question list.
        tvNoQuestion.setVisibility(View.GONE);
        llQuestion.setVisibility(View.VISIBLE);

        // layout params.
        ViewGroup.MarginLayoutParams ly = new ViewGroup.MarginLayoutParams(
                DensityUtils.dpToPx(getContext(), 92.0F),
                DensityUtils.dpToPx(getContext(), 36.0F)
        );
        int margin = DensityUtils.dpToPx(getActivity(), 8.0F);
        ly.setMargins(0, margin, margin, margin);
        LinearLayout.LayoutParams lly = new LinearLayout.LayoutParams(ly);
        // The margin params are wrapped in LinearLayout params so the button can take right
        // gravity in its parent.
        lly.gravity = Gravity.RIGHT;
        btnAsk.setLayoutParams(lly);
    }

    /**
     * 显示 提问、回答 个数.
     *
     * @param activityId activity id.
     * @param countTitle  question count.
     * @param knowledgeList knowledge of question.
     */
   public final void showQuestions(String activityId, String countTitle, ArrayList<QuestionAnswer> knowledgeList){
        // save activity id. and question count.
        this.activityId = activityId;
        // parseInt throws on a null or non-numeric count; "5" gives the title "提问(5)".
        questionCount = Integer.parseInt(countTitle);
        tvTitle.setText(String.format("提问(%s)", questionCount));

        // With a null or empty list, only the title changes: the empty label, the rows and the
        // title listener stay as they were.
        if(knowledgeList != null && knowledgeList.size() > 0){
            // show question layout.
            showQuestionLayout();

            // clear question dynamic add.
            llQuestion.removeAllViews();

            // create question view.
            for(QuestionAnswer knowledge : knowledgeList){
                // Null entries are skipped and add no row.
                if(knowledge != null) {
                    llQuestion.addView(createQuestionView(knowledge));
                }
            }

            // event listener.
            if(questionCount > 0){
                setupTitleClick();
            }
        }
    }

    /**
     * 设置标题点击事件.
     */
    final void setupTitleClick(){
        tvTitle.setOnClickListener(new OpenQuestionDetailListener(this));
    }

    final View createQuestionView(QuestionAnswer knowledge){
        // get.
        View view = LayoutInflater.from(getActivity())
                .inflate(R.layout.item_ask, llQuestion, false);
        // The row is inflated even without an asker; its fields then keep the layout's defaults
        // and get no avatar click.
        Asker asker = knowledge.getAsker();
        if(asker != null) {
            ImageView iconView = (ImageView) view.findViewById(R.id.iv_ask_icon);
            TextView name = (TextView) view.findViewById(R.id.tv_asker_name);
            TextView time = (TextView) view.findViewById(R.id.tv_asker_time);
            TextView content = (TextView) view.findViewById(R.id.tv_asker_content);

            // data bind.
            // icon.
            ImageLoaderUtils.displayImageWithFallback(asker.getIcon(), iconView);
            name.setText(asker.getNickname());
            time.setText(asker.getQuestion_time());
            content.setText(asker.getQuestion_content());

            // event listener,click to asker Detail.
            iconView.setOnClickListener(new AskerClickListener(this, asker));
        }

        // answer.
        Answer afterReply = knowledge.getAnswer();

        // An answer is attached only when its nickname is non-empty. It is inflated into
        // ll_content with attachToRoot false, then added explicitly.
        if(afterReply != null && !TextUtils.isEmpty(afterReply.getNickname())){
            LinearLayout contentLayout =
                    (LinearLayout) view.findViewById(R.id.ll_content);

            View answer = LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_answer, contentLayout, false);

            ImageView iconView = (ImageView) answer.findViewById(R.id.iv_answer_icon);
            TextView name = (TextView) answer.findViewById(R.id.tv_answer_name);
            TextView time = (TextView) answer.findViewById(R.id.tv_answer_time);
            TextView content = (TextView) answer.findViewById(R.id.tv_answer_content);

            // data bind.
            ImageLoaderUtils.displayImageWithFallback(afterReply.getIcon(), iconView);
            name.setText(afterReply.getNickname());
            time.setText(afterReply.getReply_time());
            content.setText(afterReply.getReply_content());

            contentLayout.addView(answer);
        }
        return view;
    }

    /**
     * 提出询问请求
     * @param content ask content.
     */
    final void requestToAsk(String content){
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("consult_info", content);

        // The question is sent with model "user" and interface "requestActiveConsult", carrying
        // the activity id and the typed text.
        String requestBody = RequestUtils.buildRequestBody("user","requestActiveConsult", params);
        ApiRequest apiRequest = new ApiRequest(requestBody, new QuestionAnswerResponseListener(this), new QuestionAnswerErrorListener(this));
        // This tag matches the cancelAll call in onDestroyView, so a pending question is dropped
        // when the view is destroyed.
        apiRequest.setTag("QuestionAnswerFragment");
        requestQueue.add(apiRequest);
    }
}
