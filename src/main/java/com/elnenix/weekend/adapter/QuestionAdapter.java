/*
 * Lists question entries from a fixed array. Each row shows the asker's avatar, name, question and
 * time, plus the reply block when the answer has a user id. Rows are recycled through ViewHolder,
 * and images go through the shared ImageLoader with photo options and one shared display listener.
 * Taps on the asker's avatar go to QuestionAskerClickListener, which receives this adapter and the
 * row's entry.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.util.ImageOptions;

public final class QuestionAdapter extends BaseAdapter {

    Context context;
    /**
     * The array is kept as given, and its length fixes the row count; this class has no method to
     * replace it.
     */
    private QuestionAnswer[] answers;
    private LayoutInflater inflater;
    private QuestionFadeInImageListener displayListener = new QuestionFadeInImageListener((byte) 0);

    public QuestionAdapter(Context context, QuestionAnswer[] answer) {
        this.context = context;
        this.answers = answer;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return answers.length;
    }

    @Override
    public Object getItem(int position) {
        return answers[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root element of the row layout are
            // not applied.
            convertView = inflater.inflate(R.layout.adapter_ask_answer_item,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QuestionAnswer answer = answers[position];

        holder.askerDate.setText(answer.getAsker().getQuestion_time());
        ImageLoader.getInstance().displayImage(answer.getAsker().getIcon(), holder.askerHeader,
                ImageOptions.createPhotoOptions(), displayListener);
        holder.askerName.setText(answer.getAsker().getNickname());
        holder.askerWhat.setText(answer.getAsker().getQuestion_content());

        // An empty or null answer user id means there is no reply yet. The whole reply block is
        // hidden rather than left showing text from a recycled row.
        if (TextUtils.isEmpty(answer.getAnswer().getUser_id())){
            holder.answerUi.setVisibility(View.GONE);
        } else {
            // VISIBLE has to be set again because a recycled row may have been hidden for an
            // unanswered entry.
            holder.answerUi.setVisibility(View.VISIBLE);
            holder.answerWhat.setText(answer.getAnswer().getReply_content());
            holder.answerData.setText(answer.getAnswer().getReply_time());
            holder.answerName.setText(answer.getAnswer().getNickname());
            ImageLoader.getInstance().displayImage(answer.getAnswer().getIcon(), holder.answerHeader,
                    ImageOptions.createPhotoOptions(), displayListener);
        }

        // A new listener on each bind keeps the avatar click tied to this position's entry when
        // views are recycled.
        holder.askerHeader.setOnClickListener(new QuestionAskerClickListener(this, answer));

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.asker_header)
        ImageView askerHeader;
        @Bind(R.id.asker_name)
        TextView askerName;
        @Bind(R.id.asker_what)
        TextView askerWhat;
        @Bind(R.id.asker_date)
        TextView askerDate;
        @Bind(R.id.asker_ui)
        RelativeLayout askerUi;
        @Bind(R.id.answer_header)
        ImageView answerHeader;
        @Bind(R.id.answer_name)
        TextView answerName;
        @Bind(R.id.answer_data)
        TextView answerData;
        @Bind(R.id.answer_what)
        TextView answerWhat;
        @Bind(R.id.answer_ui)
        RelativeLayout answerUi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
