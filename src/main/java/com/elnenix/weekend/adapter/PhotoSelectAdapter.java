/*
 * Shows picked photos, one cell per PhotoModel. A model with no name becomes the add-photo cell,
 * and a selected model shows its delete button. getView recycles cells through ViewHolder and
 * loads file images through the shared ImageLoader. It hands each row's delete clicks to
 * PhotoRemoveClickListener together with this adapter. The photo list and the handler are
 * package-visible, so classes in this package that are given the adapter can reach both.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.photoselector.model.PhotoModel;
import com.photoselector.ui.PhotoPreview;
import com.elnenix.weekend.R;
import com.elnenix.weekend.util.ImageOptions;

import java.util.List;

/**
 * Adapter with one cell per PhotoModel. It keeps the caller's list by reference, so changes to
 * that list appear only after notifyDataSetChanged.
 */
public final class PhotoSelectAdapter extends BaseAdapter {

    private Context context;
    /**
     * Package-visible and shared with the caller. getCount and getView index straight into it, so
     * row positions follow its current order.
     */
    List<PhotoModel> photos;
    /**
     * One listener instance is reused for every file image load in this adapter.
     */
    private PhotoSelectFadeInImageListener displayListener = new PhotoSelectFadeInImageListener((byte) 0);
    private PhotoPreview preview;
    private LayoutInflater inflater;
    private DisplayImageOptions displayOptions;
    Handler handler;

    public PhotoSelectAdapter(Context context, List<PhotoModel> list,Handler handler) {
        this.context = context;
        this.photos = list;
        inflater = LayoutInflater.from(this.context);
        preview = new PhotoPreview(this.context);
        this.handler = handler;

        // Used only for the add-photo cell: the loading, empty-URI and failure states all show the
        // add icon. RGB_565 takes two bytes per pixel instead of the four of ARGB_8888.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.icon_send_add)
                .showImageForEmptyUri(R.mipmap.icon_send_add)
                .showImageOnFail(R.mipmap.icon_send_add)
                .displayer(new com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer())
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return this.photos.size();
    }

    @Override
    public Object getItem(int position) {
        return this.photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list changes and do not follow a particular
        // photo.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root element of the row layout are
            // not applied.
            convertView = inflater.inflate(R.layout.adapter_review_photo,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view always carries the holder that was tagged on it when it was first
            // inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // A null or empty photo name marks the add-photo cell. That cell gets the add icon
        // instead of a file image.
        final PhotoModel photo = this.photos.get(position);
        if (TextUtils.isEmpty(photo.getName())) {
            holder.photoItem.setImageResource(R.mipmap.icon_send_add);
            // An empty URI makes the loader fall back to the empty-URI image of displayOptions,
            // which is the same add icon, in place of whatever a recycled view last showed.
            ImageLoader.getInstance().displayImage("", holder.photoItem, displayOptions);
        } else {
            ImageLoader.getInstance().displayImage("file://" + photo.getName(), holder.photoItem,
                    ImageOptions.createShopOptions(), displayListener);
        }
        // The delete button shows only for selected photos. Both branches set visibility, so a
        // recycled cell never keeps the state of its previous position.
        if (photo.isSelected()) {
            holder.deletePhoto.setVisibility(View.VISIBLE);
        } else {
            holder.deletePhoto.setVisibility(View.GONE);
        }
        // The count tip is hidden on every bind, so this adapter never shows it.
        holder.showCountTips.setVisibility(View.GONE);

        // A new listener on each bind ties the delete button to this row's photo, not to the
        // photo a recycled view last held.
        holder.deletePhoto.setOnClickListener(new PhotoRemoveClickListener(this, photo));

        return convertView;
    }

    /**
     * Holds the three row views so getView looks them up once per inflated row rather than on
     * every bind.
     */
    static class ViewHolder {
        @Bind(R.id.photo_item)
        ImageView photoItem;
        @Bind(R.id.show_count_tips)
        TextView showCountTips;
        @Bind(R.id.delete_photo)
        ImageView deletePhoto;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
