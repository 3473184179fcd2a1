package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Views of one item_ask row. llContent receives one inflated item_answer view when the question
 * has a named reply.
 */
class QuestionAnswerAdapter$ViewHolder {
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

    QuestionAnswerAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
