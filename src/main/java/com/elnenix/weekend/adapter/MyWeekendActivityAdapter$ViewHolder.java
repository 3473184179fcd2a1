package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Views of one order row, filled by ButterKnife. The row view keeps this holder in its tag.
 */
class MyWeekendActivityAdapter$ViewHolder {

    @Bind(R.id.cover_bg)
    ImageView coverBg;//活动封面背景图
    @Bind(R.id.tittle)
    TextView tittle;//活动标题
    @Bind(R.id.location)
    TextView location;//活动地址
    @Bind(R.id.weekend_view)
    FrameLayout weekendView;
    @Bind(R.id.status)
    TextView status;//订单状态
    @Bind(R.id.show_activity)
    TextView showActivity;//评价奖励
    @Bind(R.id.show_line)
    RelativeLayout showLine;
    @Bind(R.id.date_time)
    TextView dateTime;
    @Bind(R.id.show_date)
    LinearLayout showDate;

    /**
     * All nine ids must exist in the row layout, or binding fails here.
     */
    MyWeekendActivityAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
