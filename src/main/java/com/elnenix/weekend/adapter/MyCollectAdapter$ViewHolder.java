package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Views of one collect row, filled by ButterKnife. The row view keeps this holder in its tag.
 */
class MyCollectAdapter$ViewHolder {

	//每个活动显示的图片
    @Bind(R.id.item_bg)
    ImageView itemBg;
	//每个活动的标题
    @Bind(R.id.activty_tittle)
    TextView activtyTittle;
	//每个活动的内容
    @Bind(R.id.activty_content)
    TextView activtyContent;
	//每个活动的价格
    @Bind(R.id.activity_cust)
    TextView activityCust;
	//每个活动的收藏按钮
    @Bind(R.id.item_collect)
    ImageView itemCollect;
	//每个活动的Promotion图标
    @Bind(R.id.has_discount)
    ImageView hasDiscount;
	//商户头像
    @Bind(R.id.shop_header)
    ImageView shopHeader;
	//商户信息
    @Bind(R.id.shop_info)
    TextView shopInfo;

	MyCollectAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
