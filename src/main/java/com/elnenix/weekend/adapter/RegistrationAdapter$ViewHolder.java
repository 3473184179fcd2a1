package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Views of one item_registration row. They are found once when the row is inflated and reused when
 * it is recycled.
 */
class RegistrationAdapter$ViewHolder {
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_apply_num)
    TextView tvApplyNum;

    RegistrationAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
