package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.view.ExpandableGridView;

/**
 * Holds one show row's views. review is the project's ExpandableGridView and gets a new
 * ReviewPhotoAdapter on each full bind.
 */
final class ShowActivityAdapter$ViewHolder {
    @Bind(R.id.header)
    ImageView header;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.show_detail)
    TextView showDetail;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.review)
    ExpandableGridView review;
    @Bind(R.id.discuss_count)
    TextView discussCount;
    @Bind(R.id.support_count)
    TextView supportCount;
    @Bind(R.id.agree)
    TextView agree;
    @Bind(R.id.item_ui)
    LinearLayout itemUi;

    ShowActivityAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
