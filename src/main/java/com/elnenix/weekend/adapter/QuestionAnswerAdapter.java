/*
 * Lists question entries, each showing the asker's details and, when the answer has a nickname,
 * one reply view inflated into the row's container. The list starts empty; setAnswers replaces it
 * and addAnswers appends to it. Both refresh the list view and ignore null input. getView clears
 * the container first, so recycled rows never keep a reply from an earlier position.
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
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.ImageLoaderUtils;

import java.util.ArrayList;

/**
 * 问答和回复列表适配器
 */

public final class QuestionAnswerAdapter extends BaseAdapter {
    /**
     * Never null: it starts as an empty list, and setAnswers skips null.
     */
    private ArrayList<QuestionAnswer> answers;
    private Context context;


    public QuestionAnswerAdapter(Context context) {
        this.context = context;
        answers = new ArrayList<>();
    }

    private QuestionAnswer getAnswerAt(int position) {
        return answers.get(position);
    }

    public void setAnswers(ArrayList<QuestionAnswer> answers) {

        if (answers != null) {
            // The caller's list is kept, not copied, so later addAnswers calls also add to that
            // same list.
            this.answers = answers;
            notifyDataSetChanged();
        }

    }

    public void addAnswers(ArrayList<QuestionAnswer> answers) {

        if (answers != null) {
            // Appending keeps existing positions, so rows already on screen keep their entries
            // after the refresh.
            this.answers.addAll(answers);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return answers.size();
    }

    @Override
    public Object getItem(int position) {
        return getAnswerAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            // Inflating against the parent with attachToRoot false applies the root's layout
            // parameters without adding the view; the list adds it itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ask,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        // This must run before the early return and the reply check so a recycled row cannot show
        // the previous position's reply view.
        holder.llContent.removeAllViews();

        QuestionAnswer questionAnswer = getAnswerAt(position);
        // A null entry returns the row with its reply container already emptied.
        if (questionAnswer == null) {
            return convertView;
        }

        Asker asker = questionAnswer.getAsker();
        if (asker != null) {
            ImageLoaderUtils.displayImageWithFallback(asker.getIcon(), holder.ivAskIcon);
            holder.tvAskerName.setText(asker.getNickname());
            holder.tvAskerTime.setText(asker.getQuestion_time());
            holder.tvAskerContent.setText(asker.getQuestion_content());
        }

        Answer answer = questionAnswer.getAnswer();
        // An answer with a null or empty nickname counts as unanswered, so no reply view is added.
        if (answer != null && !TextUtils.isEmpty(answer.getNickname())) {

            // A fresh reply view is inflated on every bind. Because removeAllViews ran above, the
            // container holds at most this one view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer,holder.llContent,false);
            ImageView ivAnswerIcon = (ImageView) view.findViewById(R.id.iv_answer_icon);
            TextView tvAnswerName = (TextView) view.findViewById(R.id.tv_answer_name);
            TextView tvAnswerTime = (TextView) view.findViewById(R.id.tv_answer_time);
            TextView tvAnswerContent = (TextView) view.findViewById(R.id.tv_answer_content);

            ImageLoaderUtils.displayImageWithFallback(answer.getIcon(),ivAnswerIcon);
            tvAnswerName.setText(answer.getNickname());
            tvAnswerTime.setText(answer.getReply_time());
            tvAnswerContent.setText(answer.getReply_content());

            holder.llContent.addView(view);

        }

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.iv_ask_icon)
        ImageView ivAskIcon;
        @Bind(R.id.tv_asker_name)
        TextView tvAskerName;
        @Bind(R.id.tv_asker_time)
        TextView tvAskerTime;
        @Bind(R.id.tv_asker_content)
        TextView tvAskerContent;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
