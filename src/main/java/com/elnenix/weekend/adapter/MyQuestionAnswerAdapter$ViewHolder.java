package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * 问答列表控件管理类
 */
class MyQuestionAnswerAdapter$ViewHolder {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_list)
    LinearLayout llList;

    /**
     * Binds the title and the container that question views are added to.
     */
    MyQuestionAnswerAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
