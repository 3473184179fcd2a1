/*
 * Supplies the thumbnails of one review to a list or grid, capped at three cells with a
 * total-count tip on the third cell unless the four-argument constructor is used. The constructor
 * picks the shown array and the tip mode once. getView then recycles rows through ViewHolder,
 * loads each thumbnail with the shared ImageLoader and attaches a PhotoPreviewClickListener
 * carrying this adapter and the row position.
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
import com.elnenix.weekend.util.ImageOptions;

/**
 * 评论配图适配器。
 */
public final class ReviewPhotoAdapter extends BaseAdapter {
    /**
     * 上下文。
     */
    Context context;
    /**
     * 预览图片。
     */
    String[] pics;
    /**
     * 显示图片。
     */
    private String[] thumbnails;
    /**
     * 实际显示的评论图片列表。
     */
    private String[] displayPhotos;
    private LayoutInflater inflater;
    /**
     * 是否显示张数提示。
     */
    private boolean countTipsEnabled = true;

    /**
     * 评论配图适配器。
     *
     * @param context    Context
     * @param thumbnails 显示图片
     * @param pics       点击预览图
     */
    public ReviewPhotoAdapter(Context context, String[] thumbnails, String[] pics) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.pics = pics;
        /*如果评论图片数量大于三张，则只显示前三张图片*/
        if (thumbnails.length > 3) {
            // Example: 5 thumbnails keep only the first 3 here, and getView later labels the third
            // cell with 5. With 3 or fewer, displayPhotos is the thumbnails array itself.
            // thumbnails must be non-null, since its length is read first.
            displayPhotos = new String[]{thumbnails[0], thumbnails[1], thumbnails[2]};
        } else {
            displayPhotos = thumbnails;
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * 评论配图适配器，显示全部图片且不显示张数提示。
     *
     * @param context    Context
     * @param thumbnails 显示图片
     * @param pics       点击预览图
     * @param disableCountTips 仅用于区分构造方法，其值不被使用
     */
    public ReviewPhotoAdapter(Context context, String[] thumbnails, String[] pics, byte disableCountTips) {
        this.context = context;
        this.thumbnails = thumbnails;
        this.pics = pics;
        // Every thumbnail gets a cell here, and countTipsEnabled is false, so no cell ever shows
        // the tip, even past three photos.
        displayPhotos = thumbnails;
        inflater = LayoutInflater.from(context);
        countTipsEnabled = false;
    }

    @Override
    public final int getCount() {
        return displayPhotos.length;
    }

    @Override
    public final Object getItem(int position) {
        return displayPhotos[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and its holder stored as the tag only when nothing is recycled;
        // recycled rows reuse that tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_review_photo, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImageLoader.getInstance().displayImage(displayPhotos[position], holder.photoItem, ImageOptions.createShopOptions());
        if (countTipsEnabled) {
            // Only the third cell (position 2) of a set with more than three photos shows the tip,
            // formatting count_photo with the full thumbnail count, not the three shown.
            if (position == 2 && thumbnails.length > 3) {
                holder.showCountTips.setText(String.format(context.getString(R.string.count_photo), String.valueOf(thumbnails.length)));
                holder.showCountTips.setVisibility(View.VISIBLE);
            } else {
                // Hiding explicitly matters because a recycled row may still show a tip from its
                // earlier position.
                holder.showCountTips.setVisibility(View.GONE);
            }
        } else {
            holder.showCountTips.setVisibility(View.GONE);
        }
        holder.photoItem.setOnClickListener(new PhotoPreviewClickListener(this, position));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.photo_item)
        ImageView photoItem;
        @Bind(R.id.show_count_tips)
        TextView showCountTips;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
