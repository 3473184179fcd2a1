/*
 * Gives a list one row per MianDiscuss item in the discuss item layout. No data is bound, so each
 * row shows only what the layout itself holds. The count, items and ids follow the list given at
 * construction.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.MianDiscuss;

import java.util.ArrayList;

/**
 * 评价列表（占位）：每个 MianDiscuss 显示一行空的评论行。
 */
public final class MainDiscussAdapter extends BaseAdapter {

    private ArrayList<MianDiscuss> discusses;
    private LayoutInflater inflater;

    public MainDiscussAdapter(Context context, ArrayList<MianDiscuss> discusses) {
        this.discusses = discusses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The row count tracks the list by reference, so items added there show as more rows once
        // the adapter is notified.
        return discusses.size();
    }

    @Override
    public Object getItem(int position) {
        return discusses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows are returned unchanged, since nothing in them depends on the position.
            convertView = inflater.inflate(R.layout.adapter_discuss_item, null);
        }
        return convertView;
    }
}
