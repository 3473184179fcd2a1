/*
 * Adapts Comment items for a list, where each row shows the commenter's icon through the shared
 * ImageLoader, the nickname, the creation time and the content. Item ids are positions, and no
 * view holder is kept, so child views are looked up on each bind.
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
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.util.ImageOptions;

import java.util.List;

/**
 * 点评的评论列表适配器：头像、昵称、时间、内容。列表按引用保存，调用方改动后通知刷新。
 */
public final class DiscussItemAdapter extends BaseAdapter {

    private List<Comment> comments;
    private LayoutInflater inflater;

    public DiscussItemAdapter(Context context, List<Comment> comments) {
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list given to the constructor must not be null, because its size is the row count.
        return comments.size();
    }

    @Override
    public Object getItem(int position) {
        return comments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Only a missing row is inflated. A recycled row is rebound below with this comment's
            // fields, which overwrite the earlier text and image.
            convertView = inflater.inflate(R.layout.adapter_discuss_item, null);
        }
        Comment comment = comments.get(position);
        // Each row's image uses the display options built by ImageOptions.createPhotoOptions.
        ImageLoader.getInstance().displayImage(comment.getIcon(),
                (ImageView) convertView.findViewById(R.id.header), ImageOptions.createPhotoOptions());
        ((TextView) convertView.findViewById(R.id.name)).setText(comment.getNickname());
        ((TextView) convertView.findViewById(R.id.date)).setText(comment.getCreatetime());
        ((TextView) convertView.findViewById(R.id.content)).setText(comment.getContent());
        return convertView;
    }
}
