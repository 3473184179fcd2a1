/*
 * Shows the user's weekend orders, one row per MyWeekend. getView reuses the recycled row and the
 * holder kept in its tag, or inflates a new one. It then turns the status code into a text label,
 * formats the activity time with DateUtils and loads the cover image. It also sets the address and
 * title, and shows the comment button only when canComment is not "0". The adapter keeps the
 * caller's list by reference and offers no method to replace it.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.ImageOptions;

import java.util.List;

/**
 * 【我的周末】的适配器
 */
public final class MyWeekendActivityAdapter extends BaseAdapter {

    Context context;
    /**
     * Must be non-null, since getCount and getView read it without a check.
     */
    private List<MyWeekend> weekends;
    private LayoutInflater inflater;

    public MyWeekendActivityAdapter(Context context, List<MyWeekend> weekends) {
        this.context = context;
        this.weekends = weekends;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final int getCount() {
        return weekends.size();
    }

    @Override
    public final Object getItem(int position) {
        return weekends.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // The id is the position, so it is not stable if the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            // A null parent means the root layout parameters of the row layout are not applied.
            convertView = inflater.inflate(R.layout.adpter_my_weekend_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyWeekend weekend = weekends.get(position);

        //订单状态
        if (weekend.getStatus().equals("0")) {
            holder.status.setText(context.getString(R.string.have_cancle));
        } else if (weekend.getStatus().equals("1")) {
            holder.status.setText(context.getString(R.string.no_payment));//未付款
        } else if (weekend.getStatus().equals("2")) {
            holder.status.setText(context.getString(R.string.pay_and_wait_confirm));//已付款
        }else if(weekend.getStatus().equals("3")){
            holder.status.setText(context.getString(R.string.pay_and_confirm));//已确定
        }else if(weekend.getStatus().equals("4")){
            holder.status.setText(context.getString(R.string.waiting_for_check));//等待审核
        }else if(weekend.getStatus().equals("5")){
            holder.status.setText(context.getString(R.string.order_success));//订单成功
        }else if(weekend.getStatus().equals("6")){
            holder.status.setText(context.getString(R.string.activity_over));//活动结束
        }

        //设置时间
        String activityTime = DateUtils.formatDateMinutes(weekend.getActivity_time());

        // The formatted string comes from DateUtils.formatDateMinutes on the raw activity time.
        holder.dateTime.setText(activityTime);

        // 设置活动封面图
        ImageLoader.getInstance().displayImage(weekend.getPicture(), holder.coverBg, ImageOptions.createShopOptions());

        //设置活动位置
        holder.location.setText(weekend.getAddress());

        //设置活动标题
        holder.tittle.setText(weekend.getTitle());

        //评价
        if (weekend.getCanComment().equals("0")) {
            // "0" hides the comment button entirely; any other value shows it.
            holder.showActivity.setVisibility(View.GONE);
        } else {
            holder.showActivity.setVisibility(View.VISIBLE);
        }
        // 评论活动
        // The listener is replaced on each bind so a reused row acts on its current weekend.
        holder.showActivity.setOnClickListener(new MyWeekendClickListener(this, weekend));

        return convertView;
    }

    /**
     * Caches the row's views for reuse; ButterKnife fills the fields through the generated binder.
     */
    static class ViewHolder {

        @Bind(R.id.cover_bg)
        ImageView coverBg;//活动封面背景图
        @Bind(R.id.tittle)
        TextView tittle;//活动标题
        @Bind(R.id.location)
        TextView location;//活动地址
        /**
         * Bound like the other fields, though getView sets nothing on it.
         */
        @Bind(R.id.weekend_view)
        FrameLayout weekendView;
        @Bind(R.id.status)
        TextView status;//订单状态
        @Bind(R.id.show_activity)
        TextView showActivity;//评价奖励
        @Bind(R.id.show_line)
        RelativeLayout showLine;
        @Bind(R.id.date_time)
        TextView dateTime;
        @Bind(R.id.show_date)
        LinearLayout showDate;

        /**
         * Must run before getView reads any field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
