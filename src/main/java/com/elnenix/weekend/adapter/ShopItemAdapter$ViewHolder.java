package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.view.ExpandableListView;

/**
 * Holds the views of one shop item row. listview is the project's ExpandableListView and gets a
 * QuestionAdapter when questions exist.
 */
class ShopItemAdapter$ViewHolder {
    @Bind(R.id.tittle)
    TextView tittle;
    @Bind(R.id.picture)
    ImageView picture;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.date)
    TextView date;
    @Bind(R.id.listview)
    ExpandableListView listview;

    ShopItemAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
