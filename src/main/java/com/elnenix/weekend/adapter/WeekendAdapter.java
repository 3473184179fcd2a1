/*
 * Binds a list of Activity entries to two row kinds, a regular activity card and an advertisement
 * carousel. Each entry's item_type string picks the kind, and getView inflates or reuses the
 * matching layout, then fills it. Cards get images through the shared ImageLoader, plus price,
 * title, address, discount badge, collect heart and click listeners tied to the current item.
 * Carousel rows get a fresh set of ImageViews handed to the RollPagerView.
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
import com.elnenix.weekend.entity.AdList;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.RollPagerView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 周末
 */

public final class WeekendAdapter extends BaseAdapter {
    /**
     * View type values returned by getItemViewType: 0 for an activity card, 1 for an ad carousel.
     */
    private final static int TYPE_ITEM=0;
    private final static int TYPE_ADS_LIST=1;

    Context context;
    private LayoutInflater inflater;
    ArrayList<Activity> activities;
    /**
     * One listener instance is shared by every displayImage call in this adapter.
     */
    private com.nostra13.universalimageloader.core.listener.ImageLoadingListener displayListener = new WeekendFadeInImageListener((byte) 0);

    public WeekendAdapter(Context context, ArrayList<Activity> activities) {
        super();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.activities = activities;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the row count.
        return activities.size();
    }

    @Override
    public Object getItem(int position) {
        return activities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // item_type "1" maps to 0 (TYPE_ITEM) and "2" maps to 1 (TYPE_ADS_LIST); the result must
        // stay below getViewTypeCount, and a non-numeric string throws NumberFormatException.
        return Integer.parseInt(activities.get(position).getItem_type())-1;
    }

    @Override
    public int getViewTypeCount() {
        // Two types make the ListView keep separate recycle pools, so a convertView handed back
        // comes from the same type and the tag casts below match.
        return 2;
    }

    //第一位type是0 纯活动 数组1 纯广告 1
    @Override
    public View getView(final int position,View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        ViewHolderAdsList ads_holder = null;
        // Computed once and used both to choose the layout and to choose how to bind it.
        int type=getItemViewType(position);
        if (convertView == null) {
            if (type==TYPE_ITEM) {
                convertView = inflater.inflate(R.layout.adpter_weekend_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            }else if(type==TYPE_ADS_LIST){
                convertView = inflater.inflate(R.layout.adpter_weekend_item_ads, null);
                ads_holder= new ViewHolderAdsList(convertView);
                convertView.setTag(ads_holder);
            }
        }else {
            if (type==TYPE_ITEM) {
                holder = (ViewHolder) convertView.getTag();
            }  else if(type==TYPE_ADS_LIST){
                ads_holder = (ViewHolderAdsList) convertView.getTag();
            }
        }


        Activity itemData = activities.get(position);
        if(type==TYPE_ITEM) {
            // When logged in, the collected state comes from the entry's isCollect field, where
            // "0" means not collected; otherwise it comes from the local CollectManager.
            if (RequestUtils.isLoggedIn()) {
                if (!itemData.getIsCollect().equals("0")) {
                    holder.itemCollect.setImageResource(R.mipmap.icon_love_pre);
                } else {
                    holder.itemCollect.setImageResource(R.mipmap.icon_love_nor);
                }
            } else {
                if (CollectManager.isActivityCollected(itemData)) {
                    holder.itemCollect.setImageResource(R.mipmap.icon_love_pre);
                } else {
                    holder.itemCollect.setImageResource(R.mipmap.icon_love_nor);
                }
            }
            ImageLoader.getInstance().displayImage(itemData.getPicture(), holder.itemBg, ImageOptions.createShopOptions(), displayListener);
            ImageLoader.getInstance().displayImage(itemData.getShop().getShop_icon(), holder.shopHeader, ImageOptions.createPhotoOptions(), displayListener);
            holder.shopInfo.setText("”" + itemData.getDesc() + "“");
            // A lowPrice of "0" shows the free string; any other value, such as "35", shows
            // "￥35起".
            if (itemData.getLowPrice().equals("0")) {
                holder.activityCust.setText(context.getString(R.string.free));
            } else {
                holder.activityCust.setText("￥" + itemData.getLowPrice() + "起");
            }
            holder.activtyTittle.setText(itemData.getTitle());
            holder.activtyContent.setText(itemData.getAddress() + " " + itemData.getDistance());
            // A promotion of "0" hides the discount badge and every other value shows it; both
            // branches run so a recycled row is reset.
            if (itemData.getPromotion().equals("0")) {
                holder.hasDiscount.setVisibility(View.GONE);
            } else {
                holder.hasDiscount.setVisibility(View.VISIBLE);
            }

            // Listeners are created on each bind so a recycled row acts on its current entry and
            // position, not the one it last showed.
            holder.shopHeader.setOnClickListener(new ActivityShopClickListener(this,itemData));
            holder.itemCollect.setOnClickListener(new WeekendCollectClickListener(this,position,itemData));
        }else if(type==TYPE_ADS_LIST){
            // The carousel's ImageViews are rebuilt on every bind, each tagged with its AdList and
            // loaded through ImageLoader, then wrapped in a new MyViewPagerAdapter.
            List<View> views = new ArrayList<View>();
            if (activities.get(position).getAdList().length>0) {
                for (AdList ads : activities.get(position).getAdList()) {
                   //轮播图片的广告
                    ImageView imageView = new ImageView(context);
                    imageView.setTag(ads);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    ImageLoader.getInstance().displayImage(ads.getPicture(), imageView, ImageOptions.createShopOptions(), displayListener);
                    views.add(imageView);
                }
                ads_holder.viewpager.setAdapter(new MyViewPagerAdapter(context,views));
                ads_holder.viewpager.setVisibility(View.VISIBLE);
                ads_holder.viewpager.setRollInterval(3000);
                ads_holder.viewpager.setOnTouchListener(new GalleryTouchListener(this));
            }else {
                // An entry with an empty ad array hides the carousel instead of showing an empty
                // pager.
                ads_holder.viewpager.setVisibility(View.GONE);
            }

        }
        return convertView;
    }

    /**
     * Holder for activity-card rows; ButterKnife fills the fields from the inflated view in the
     * constructor.
     */
    static class ViewHolder {
        @Bind(R.id.item_bg)
        ImageView itemBg;
        @Bind(R.id.activty_tittle)
        TextView activtyTittle;
        @Bind(R.id.activty_content)
        TextView activtyContent;
        @Bind(R.id.activity_cust)
        TextView activityCust;
        @Bind(R.id.item_collect)
        ImageView itemCollect;
        @Bind(R.id.has_discount)
        ImageView hasDiscount;
        @Bind(R.id.shop_header)
        ImageView shopHeader;
        @Bind(R.id.shop_info)
        TextView shopInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holder for carousel rows, holding only the RollPagerView.
     */
    class ViewHolderAdsList {
        @Bind(R.id.viewpager)
        RollPagerView viewpager;

        ViewHolderAdsList(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
