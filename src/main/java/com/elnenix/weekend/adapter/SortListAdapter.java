/*
 * Lists sort option names from a map keyed by row position and colours the row at selectedIndex
 * differently from the rest. setSelectedIndex stores the new choice and calls notifyDataSetChanged
 * so visible rows are redrawn with the new colour.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 排序列表适配器。
 */
public final class SortListAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Map<Integer, String> sortNames;
    private int selectedIndex = 0;
    private Context context;

    /**
     * The map's keys must be 0 to size-1, because getItem and getView box the int position to an
     * Integer key rather than walking the map in order. Example: keys {0, 1, 2} give three named
     * rows; keys {1, 2, 3} also give three rows, but row 0 finds no name.
     */
    public SortListAdapter(Context context, LinkedHashMap<Integer, String> sortNames, int index) {
        this.context = context;
        this.sortNames = sortNames;
        inflater = LayoutInflater.from(context);
        this.selectedIndex = index;
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return sortNames.size();
    }

    @Override
    public final Object getItem(int position) {
        return sortNames.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_sort_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.sortItem.setText(sortNames.get(position));
        // Both colour branches are needed because a recycled row may still carry the highlight
        // from another position.
        if (position == selectedIndex) {
            holder.sortItem.setTextColor(context.getResources().getColor(R.color.main_blue));
        } else {
            holder.sortItem.setTextColor(context.getResources().getColor(R.color.person_tab_text));
        }
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.sort_item)
        public TextView sortItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
