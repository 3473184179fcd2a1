/*
 * Supplies rows for a list of collected activities. getView reuses a recycled row together with
 * the ViewHolder kept in its tag, or inflates a new row, then fills the picture, shop icon, title,
 * description, price, promotion badge and heart icon from the Activity at that position. The heart
 * follows the activity's isCollect flag when RequestUtils reports a login, and the local
 * CollectManager otherwise. Click listeners are rebuilt on every bind, and setActivities swaps the
 * whole list and refreshes it.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;

/**
 * 我的收藏的适配器
 */
public final class MyCollectAdapter extends BaseAdapter {

	Context context;
	/**
	 * Must be non-null, since getCount and getView read it without a check.
	 */
	ArrayList<Activity> activities;
    private LayoutInflater inflater;

    /**
     * A single listener instance serves both image loads of every row.
     */
    private MyCollectFadeInImageListener displayListener = new MyCollectFadeInImageListener((byte) 0);

    public MyCollectAdapter(Context context,
                            ArrayList<Activity> activities) {
		this.context = context;
		this.activities = activities;
        inflater = LayoutInflater.from(MyCollectAdapter.this.context);
	}

    /**
     * Keeps the caller's list reference rather than a copy; notifyDataSetChanged makes the list
     * view call getView again.
     */
    public final void setActivities(ArrayList<Activity> activities) {
        this.activities = activities;
        notifyDataSetChanged();
    }

	@Override
	public final int getCount() {
		return activities.size();
	}

	@Override
	public final Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is just the position, so ids change whenever the list content shifts.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
            // With a null parent the root layout parameters of the row layout are not applied.
            convertView = inflater.inflate(R.layout.adpter_weekend_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
		} else {
            holder = (ViewHolder) convertView.getTag();
        }

		final Activity activity = activities.get(position);

        // 设置活动是否已经被我收藏过
        if(RequestUtils.isLoggedIn()) {
            // Any value other than "0" counts as collected; a null isCollect would throw here.
            if(!activity.getIsCollect().equals("0")){
                //喜爱
				holder.itemCollect.setImageResource(R.mipmap.icon_love_pre);
            } else {
                //未喜爱
				holder.itemCollect.setImageResource(R.mipmap.icon_love_nor);
            }
        } else { // 用户未登录
            // 先从收藏管理中寻找当前活动是否在里面
            boolean isCollected = CollectManager.isActivityCollected(activity);
            // Lookup by the activity itself, since a logged-out user has no server-side flag.
            if(isCollected) {
				holder.itemCollect.setImageResource(R.mipmap.icon_love_pre);
            } else {
				holder.itemCollect.setImageResource(R.mipmap.icon_love_nor);
            }
        }

		//设置应用于ImageView的Bitmap
        ImageLoader.getInstance().displayImage(activity.getPicture(), holder.itemBg, ImageOptions.createShopOptions(), displayListener);
		//设置商户信息
		ImageLoader.getInstance().displayImage(activity.getShop().getShop_icon(), holder.shopHeader, ImageOptions.createPhotoOptions(), displayListener);
		// The description is shown twice: here wrapped in quote marks, and plain in activtyContent
		// below.
		holder.shopInfo.setText("”" + activity.getDesc() + "“");

		//设置每个活动自身的内容
		if(activity.getLowPrice().equals("0")){
			// "0" shows the free string; a price such as "58" renders as "￥58起".
			holder.activityCust.setText(context.getString(R.string.free));
		}else{
			holder.activityCust.setText("￥"+activity.getLowPrice()+"起");
		}

		holder.activtyTittle.setText(activity.getTitle());
		holder.activtyContent.setText(activity.getDesc());

		//设置Promotion图标
		if(activity.getPromotion().equals("0")){
			// GONE rather than INVISIBLE, so the badge takes no space when there is no promotion.
			holder.hasDiscount.setVisibility(View.GONE);
		} else {
			holder.hasDiscount.setVisibility(View.VISIBLE);
		}


		// New listeners on every bind keep a recycled row from acting on the activity it showed
		// before.
		holder.itemBg.setOnClickListener(new MyCollectEventClickListener(this, activity));
		holder.shopHeader.setOnClickListener(new MyCollectShopClickListener(this, activity));
		// The toggle listener also receives the position, unlike the other two.
		holder.itemCollect.setOnClickListener(new MyCollectToggleClickListener(this, activity, position));

		return convertView;
	}

	/**
	 * Holds the row's views so getView avoids repeated lookups; its fields are filled by the
	 * generated ViewBinder.
	 */
	static class ViewHolder {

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

		/**
		 * Must run before any field is read, or every field is still null.
		 */
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
