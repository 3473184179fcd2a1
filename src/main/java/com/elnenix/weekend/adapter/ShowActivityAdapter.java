/*
 * Shows a feed of ShowActivityBean posts, each with author avatar, name, time, text, a photo
 * strip, comment count and like count. getView reuses a tagged ViewHolder and always refreshes the
 * like count, like icon, detail link visibility and five click listeners, each built from this
 * adapter and the post. The author, text, time, comment count and photos are bound only while
 * initialBind is true. ReviewEmptyActivityReceiver is a no-argument callback the adapter can hold
 * in reviewEmptyActivityReceiver.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.view.ExpandableGridView;

import java.util.ArrayList;

/**
 * 活动秀活动秀的列表适配器。
 */
public final class ShowActivityAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<ShowActivityBean> beans;
    /**
     * When true, each row shows a clickable detail link; it is fixed at construction.
     */
    private boolean detailEnabled;
    Context context;
    /**
     * Starts true. While false, getView leaves the avatar, name, date, text, comment count and
     * photo strip as the reused view already had them.
     */
    boolean initialBind = true;
    /**
     * Told after a like succeeds, when set; nothing sets it yet.
     */
    ReviewEmptyActivityReceiver reviewEmptyActivityReceiver;

    interface ReviewEmptyActivityReceiver {
        void onReceiveReviewEmptyActivities();
    }

    /**
     * beans must be non-null; the list reference is kept, not copied, and setBeans swaps it and
     * redraws.
     */
    public ShowActivityAdapter(Context context, ArrayList<ShowActivityBean> beans, boolean detailEnabled) {
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
        this.detailEnabled = detailEnabled;
    }

    public final void setBeans(ArrayList<ShowActivityBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return beans.size();
    }

    @Override
    public final Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_show_activity_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // position must be below beans.size(); the post read here drives every field below.
        ShowActivityBean data = beans.get(position);
        // The like count and its icon are set on every bind: useful_marked "1" shows the pressed
        // icon, anything else the normal one. A null mark throws.
        holder.supportCount.setText(data.getUseful());
        if (data.getUseful_marked().equals("1")) {
            holder.supportCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_my_good_pre), null, null, null);
        } else {
            holder.supportCount.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.icon_my_good_nor), null, null, null);
        }
        /*标志为真时绑定头像、内容和配图*/
        if (initialBind) {
            // These six views are filled only while initialBind holds, so each needs getUser()
            // non-null on that path.
            ImageLoader.getInstance().displayImage(data.getUser().getIcon(), holder.header, ImageOptions.createPhotoOptions());
            /*评论内容*/
            holder.content.setText(data.getComment());
            holder.name.setText(data.getUser().getNickname());
            holder.date.setText(data.getCreatetime());
            holder.discussCount.setText(data.getComment_count());
            // Each bind creates a new ReviewPhotoAdapter with the three-photo cap and count tip;
            // getThumbnail must be non-null.
            holder.review.setAdapter(new ReviewPhotoAdapter(context, data.getThumbnail(), data.getPics()));
        }
        /*点击头像*/
        holder.header.setOnClickListener(new UserInfoClickListener(this, data));
        /*活动详情*/
        if (detailEnabled) {
            // Both branches set visibility and clickability, so a recycled row follows
            // detailEnabled. The listeners set around this block are rebuilt on every bind,
            // outside the initialBind check, so each carries the post now at this position. The
            // like listener also gets the holder.
            holder.showDetail.setVisibility(View.VISIBLE);
            holder.showDetail.setClickable(true);
        } else {
            holder.showDetail.setVisibility(View.GONE);
            holder.showDetail.setClickable(false);
        }
        /*点击活动详情*/
        holder.showDetail.setOnClickListener(new EventDetailClickListener(this, data));
        /*点击讨论框*/
        holder.discussCount.setOnClickListener(new DiscussClickListener(this, data));
        /*点击点赞*/
        holder.supportCount.setOnClickListener(new ThumbUpClickListener(this, data, holder));
        /*点击列表项*/
        holder.itemUi.setOnClickListener(new ShowActivityClickListener(this, data));
        return convertView;
    }

    static final class ViewHolder {
        @Bind(R.id.header)
        ImageView header;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.date)
        TextView date;
        @Bind(R.id.show_detail)
        TextView showDetail;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.review)
        ExpandableGridView review;
        @Bind(R.id.discuss_count)
        TextView discussCount;
        @Bind(R.id.support_count)
        TextView supportCount;
        @Bind(R.id.agree)
        TextView agree;
        @Bind(R.id.item_ui)
        LinearLayout itemUi;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
