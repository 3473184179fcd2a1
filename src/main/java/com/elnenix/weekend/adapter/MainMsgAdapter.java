/*
 * Binds a list of Message items to message rows, setting the title, the message time and the
 * content of each row. Rows are inflated once and then reused. Their child views are found again
 * on every bind because no holder is kept.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Message;

import java.util.List;

/**
 * Rows of the messages tab: title, time and content of each message. The list is kept by
 * reference, so changes to it need notifyDataSetChanged.
 */
public final class MainMsgAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<Message> messages;

    public MainMsgAdapter(Context context, List<Message> messages) {
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return messages.size();
    }

    @Override
    public final Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // An id here names a position, not a message, so it shifts when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing the parent without attaching lets the row take its layout params from the
            // list.
            convertView = inflater.inflate(R.layout.adapter_main_msg_item, parent, false);
        }
        // Each bind sets all three texts, so no text from an earlier message stays on a reused
        // row.
        Message message = messages.get(position);
        ((TextView) convertView.findViewById(R.id.msg_title)).setText(message.getTitle());
        ((TextView) convertView.findViewById(R.id.msg_time)).setText(message.getMessage_time());
        ((TextView) convertView.findViewById(R.id.msg_content)).setText(message.getContent());
        return convertView;
    }
}
