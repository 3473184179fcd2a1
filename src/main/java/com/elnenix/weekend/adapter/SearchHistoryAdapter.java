/*
 * Lists past search terms, read once at construction from the search_history preference as one
 * comma-separated string. loadHistory fills histories, which getCount, getItem and getView all
 * read. This class never reloads or writes that list afterwards.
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

import java.util.ArrayList;

/**
 * 搜索历史记录适配器。
 */
public final class SearchHistoryAdapter extends BaseAdapter {
    /**
     * 历史记录列表的初始容量。
     */
    private int maxSize = 30;
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<String> histories;

    public SearchHistoryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        loadHistory();
    }

    /**
     * 从 SharedPreferences 读取搜索历史
     *
     * @return 历史记录条数
     */
    private int loadHistory() {
        String history = context.getSharedPreferences("search_history", Context.MODE_PRIVATE).getString("search_history", "");
        // String.split drops trailing empty pieces: "a,b," gives [a, b], while "" gives one empty
        // piece.
        String[] strHistory = history.split(",");
        histories = new ArrayList<String>(maxSize);
        // Skips only the stored-empty case, whose split is a single empty string, so the list then
        // stays empty. A one-term value such as "a" still passes because it is not empty. maxSize
        // is just a starting capacity, not a cap.
        if(strHistory.length != 1 || !history.equals("")) {
            for (int i = 0; i < strHistory.length; i++) {
                histories.add(strHistory[i]);
            }
        }
        return histories.size();
    }

    @Override
    public final int getCount() {
        return histories.size();
    }

    @Override
    public final Object getItem(int position) {
        return histories.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_search_history_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.historyItem.setText(histories.get(position));
        return convertView;
    }

    public static class ViewHolder {
        @Bind(R.id.history_item)
        public TextView historyItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
