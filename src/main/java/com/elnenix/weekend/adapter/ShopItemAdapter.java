/*
 * Feeds a list of ShopItem records to a list, one row per item with description, active time,
 * picture, state label and a nested question list. setItems swaps the backing list and calls
 * notifyDataSetChanged so the list asks getCount and getView again. Each getView reuses a tagged
 * ViewHolder and overwrites content, date, questions, picture and status, so recycled rows carry
 * none of those over. It also gives the picture a ShopItemClickListener holding this adapter and
 * the item.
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
import com.elnenix.weekend.entity.ShopItem;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.view.ExpandableListView;

import java.util.List;

/**
 * 商家活动适配器。
 */
public final class ShopItemAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ShopItem> items;
    /**
     * One listener instance is passed to every picture load this adapter starts, so it receives
     * ImageLoader callbacks for all rows.
     */
    private ShopItemFadeInImageListener displayListener = new ShopItemFadeInImageListener((byte) 0);
    Context context;

    /**
     * items must be non-null, as getCount reads its size directly; the list reference is kept, not
     * copied.
     */
    public ShopItemAdapter(Context context, List<ShopItem> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public final void setItems(List<ShopItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_shop_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // item is read once here; the text fields, the image and the ShopItemClickListener built
        // at the end all use it, so a click refers to the item now shown, not the one the recycled
        // view held before.
        final ShopItem item = items.get(position);
        /*商家活动内容*/
        holder.content.setText(item.getDesc());
        holder.date.setText(item.getActive_time());
        // The nested adapter is replaced when questions exist. For a null or empty array it is
        // removed, so a recycled row shows no other item's questions.
        if (item.getQuestion_answer() != null && item.getQuestion_answer().length > 0) {
            holder.listview.setAdapter(new QuestionAdapter(context, item.getQuestion_answer()));
        } else {
            holder.listview.setAdapter(null);
        }
        /*显示图片*/
        ImageLoader.getInstance().displayImage(item.getPicture(), holder.picture, ImageOptions.createShopOptions(), displayListener);
        /*活动状态*/
        if (item.getState().equals("0")) {
            // State "0" lands here, "1" takes the next branch, and any other value, unknown codes
            // included, gets the over label. The state is compared as a string, so a null state
            // throws.
            holder.status.setText(context.getString(R.string.start_right_now));
            // Setting a left drawable in every branch replaces the icon a recycled row held.
            holder.status.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_shop_start), null, null, null);
        } else if (item.getState().equals("1")) {
            holder.status.setText(context.getString(R.string.start_going));
            holder.status.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_shop_now), null, null, null);
        } else {
            holder.status.setText(context.getString(R.string.start_over));
            holder.status.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_shop_over), null, null, null);
        }
        /*点击图片*/
        holder.picture.setOnClickListener(new ShopItemClickListener(this, item));
        return convertView;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
