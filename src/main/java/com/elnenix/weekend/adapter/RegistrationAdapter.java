/*
 * Lists members who signed up, showing each one's avatar, nickname, apply time, address and apply
 * count. An icon after the name is chosen by the sex field. The list starts empty and is replaced
 * by setMembers or extended by addMembers; both ignore null or empty input. Tapping a row hands
 * the adapter and that member to MemberProfileClickListener.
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

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Member;
import com.elnenix.weekend.util.ImageLoaderUtils;

import java.util.ArrayList;

public final class RegistrationAdapter extends BaseAdapter {
    private ArrayList<Member> members;
    Context context;

    public RegistrationAdapter(Context context) {
        this.context = context;
        members = new ArrayList<>();
    }

    private Member getMemberAt(int position) {
        return members.get(position);
    }

    public void setMembers(ArrayList<Member> members) {
        // Empty input is ignored as well, so this cannot clear the rows; the last non-empty list
        // stays shown.
        if (members != null && members.size() > 0) {
            // Kept by reference, so a later addMembers call also appends to the caller's list.
            this.members = members;
            notifyDataSetChanged();
        }
    }

    public void addMembers(ArrayList<Member> members) {
        if (members != null && members.size() > 0) {
            this.members.addAll(members);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return members.size();
    }

    @Override
    public Object getItem(int i) {
        return getMemberAt(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Inflating against the parent with attachToRoot false applies the root's layout
            // parameters without adding the view to the parent.
            view = LayoutInflater.from(context).inflate(R.layout.item_registration,viewGroup,false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }

        Member member = getMemberAt(i);

        ImageLoaderUtils.displayImageWithFallback(member.getIcon(),holder.ivIcon);
        holder.tvName.setText(member.getNickname());
        holder.tvTime.setText(member.getApplyTime());
        holder.tvAddress.setText(member.getAddress());
        // The apply count fills the %s of a fixed label, so whatever getApplyNum returns is shown
        // through its string form.
        holder.tvApplyNum.setText(String.format("报名人数：%s",member.getApplyNum()));
        // Only the exact string "1" selects the boy icon, and every other value gets the girl
        // icon.
        if (member.getSex().equals("1")) {//男
            // The resource goes in the right-hand drawable slot, and the zeros leave the left, top
            // and bottom slots empty.
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_sex_boy,0);
        } else {//女
            holder.tvName.setCompoundDrawablesWithIntrinsicBounds(0,0,R.mipmap.icon_sex_girl,0);
        }

        // A new listener on each bind ties the row click to this position's member, not to the
        // member the recycled view last showed.
        view.setOnClickListener(new MemberProfileClickListener(this, member));

        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_apply_num)
        TextView tvApplyNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
