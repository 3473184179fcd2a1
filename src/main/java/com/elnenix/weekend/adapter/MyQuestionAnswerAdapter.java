/*
 * Lists the user's questions grouped by activity, one row per MyQuestionAnswer showing the
 * activity title above a block of questions built at bind time. getView reuses the holder kept in
 * the row's tag, empties llList, then inflates one item_ask view per non-null QuestionAnswer. It
 * fills the asker's icon, name, time and content when an asker exists, and nests an item_answer
 * view inside the ask view's ll_content only when the answer has a non-empty nickname. setItems
 * replaces the backing list and addItems appends to it, and both ignore null.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Answer;
import com.elnenix.weekend.entity.Asker;
import com.elnenix.weekend.entity.MyQuestionAnswer;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * 我的问答列表的适配器
 */
public final class MyQuestionAnswerAdapter extends BaseAdapter {

    /**
     * Starts empty, so getCount is 0 until data arrives.
     */
    private ArrayList<MyQuestionAnswer> items;
    Context context;

    public MyQuestionAnswerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    /**
     * Throws for a position outside the list, as ArrayList.get does.
     */
    private MyQuestionAnswer getItemAt(int position) {
        return items.get(position);
    }

    public final void setItems(ArrayList<MyQuestionAnswer> items) {
        // A null argument keeps the previous data and skips the refresh.
        if (null != items) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    public final void addItems(ArrayList<MyQuestionAnswer> items){
        if(null != items){
            // Appends into whatever list is current; after setItems that is the caller's own list
            // object, which grows too.
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return getItemAt(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        if (null != view) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Passing the parent with false applies its layout parameters without attaching the
            // row.
            view = LayoutInflater.from(context).inflate(R.layout.adapter_my_question_answer, viewGroup,
                    false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        MyQuestionAnswer item = getItemAt(i);
        // Must be non-null, since the for-each loop below would throw on null.
        ArrayList<QuestionAnswer> questionAnswer = item.getQuestion_answer();
        holder.tvTitle.setText(item.getActivity_title());
        // A reused row still holds the previous item's ask views, so they are removed before new
        // ones are added.
        holder.llList.removeAllViews();
        for(QuestionAnswer ques : questionAnswer){
            // Null entries are skipped and produce no view.
            if (null != ques) {
                View question = LayoutInflater.from(context).inflate(R.layout.item_ask,
                        holder.llList, false);
                Asker asker = ques.getAsker();
                //复制提问者的类容
                if(null != asker){
                    ImageView ivAskerIcon = (ImageView)  question.findViewById(R.id.iv_ask_icon);
                    TextView tvAskName = (TextView) question.findViewById(R.id.tv_asker_name);
                    TextView tvAskTime = (TextView) question.findViewById(R.id.tv_asker_time);
                    TextView tvAskContent = (TextView) question.findViewById(R.id.tv_asker_content);

                    ImageLoaderUtils.displayImageWithFallback(asker.getIcon(), ivAskerIcon);
                    tvAskName.setText(asker.getNickname());
                    tvAskTime.setText(asker.getQuestion_time());
                    tvAskContent.setText(asker.getQuestion_content());
                    // Each icon gets its own listener carrying its own asker.
                    ivAskerIcon.setOnClickListener(new AskerProfileClickListener(this, asker));
                }

                Answer answer = ques.getAnswer();
                //复制回答者的内容
                if(null != answer && !TextUtils.isEmpty(answer.getNickname())){
                    LinearLayout llContent = (LinearLayout) question.findViewById(R.id.ll_content);
                    View answerView = LayoutInflater.from(context).inflate(R.layout.item_answer,
                            llContent, false);
                    ImageView ivAnswerIcon = (ImageView) answerView.findViewById(R.id.iv_answer_icon);
                    TextView tvAnswerName = (TextView) answerView.findViewById(R.id.tv_answer_name);
                    TextView tvAnswerTime = (TextView) answerView.findViewById(R.id.tv_answer_time);
                    TextView tvAnswerContent = (TextView) answerView.findViewById(R.id.tv_answer_content);

                    ImageLoaderUtils.displayImageWithFallback(answer.getIcon(), ivAnswerIcon);
                    tvAnswerName.setText(answer.getNickname());
                    tvAnswerTime.setText(answer.getReply_time());
                    tvAnswerContent.setText(answer.getReply_content());
                    // The answer sits inside the ask view, not directly in llList.
                    llContent.addView(answerView);
                }

                // The ask view is added even when both asker and answer were absent.
                holder.llList.addView(question);
            }
        }

        // Rebuilt on each bind so a recycled row opens its current item.
        holder.tvTitle.setOnClickListener(new QuestionAnswerEventClickListener(this, item));

        return view;
    }

    /**
     * 问答列表控件管理类
     */
    static class ViewHolder {

        /**
         * Fields are filled by the generated ViewBinder when the constructor calls
         * ButterKnife.bind.
         */
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ll_list)
        LinearLayout llList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
