package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Views of one photo cell. They are found once when the cell is inflated and reused when it is
 * recycled.
 */
class PhotoSelectAdapter$ViewHolder {
    @Bind(R.id.photo_item)
    ImageView photoItem;
    @Bind(R.id.show_count_tips)
    TextView showCountTips;
    @Bind(R.id.delete_photo)
    ImageView deletePhoto;

    PhotoSelectAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }

}
