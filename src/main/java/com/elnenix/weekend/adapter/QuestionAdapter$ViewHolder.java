package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * View references for one question row. answerUi is the block hidden while a question has no
 * reply.
 */
class QuestionAdapter$ViewHolder {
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

    QuestionAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
