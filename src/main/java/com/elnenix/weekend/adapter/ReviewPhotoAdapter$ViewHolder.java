package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Holds the views of one photo cell, bound when getView creates the holder.
 */
class ReviewPhotoAdapter$ViewHolder {
    @Bind(R.id.photo_item)
    ImageView photoItem;
    @Bind(R.id.show_count_tips)
    TextView showCountTips;

    ReviewPhotoAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
