/*
 * Adapts a list of Business items for a list view, where each row shows the shop icon through the
 * shared ImageLoader, the shop name and the signature. The list is held by reference,
 * setBusinesses swaps it and refreshes, and item ids are just positions.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Business;
import com.elnenix.weekend.util.ImageOptions;

import java.util.ArrayList;

/**
 * 收藏的商家列表适配器：头像、店名、签名。点击由列表的 OnItemClickListener 处理。
 */
public final class CollectBusinessAdapter extends BaseAdapter {

    private ArrayList<Business> businesses;
    private LayoutInflater inflater;

    public CollectBusinessAdapter(Context context, ArrayList<Business> businesses) {
        this.businesses = businesses;
        inflater = LayoutInflater.from(context);
    }

    public final void setBusinesses(ArrayList<Business> businesses) {
        this.businesses = businesses;
        // Replacing the list and then notifying makes the view re-read getCount and rebind the
        // visible rows.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return businesses.size();
    }

    @Override
    public Object getItem(int position) {
        return businesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are. Their child views are looked up again on every
        // bind because no holder is kept.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_collect_business_item, null);
        }
        Business business = businesses.get(position);
        // The icon URL comes from getShop_icon and is shown with the photo display options.
        ImageLoader.getInstance().displayImage(business.getShop_icon(),
                (ImageView) convertView.findViewById(R.id.shop_header), ImageOptions.createPhotoOptions());
        ((TextView) convertView.findViewById(R.id.shop_name)).setText(business.getShop_name());
        ((TextView) convertView.findViewById(R.id.shop_info)).setText(business.getSignature());
        return convertView;
    }
}
