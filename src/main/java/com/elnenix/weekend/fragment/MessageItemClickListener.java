/*
 * Routes a tapped message row to a screen chosen by the message type. Type 1 opens an event
 * detail, type 2 opens a shop detail, and any other type opens ActionActivity. In each case the
 * message's action string carries the id or action that the screen receives.
 */
package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.activity.ActionActivity;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.Shop;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {
    final MessageFragment fragment;

    MessageItemClickListener(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // row 0 is the header, and the row after the last message is the footer
        if (position > 0 && position - 1 != this.fragment.messages.size()) {
            // For type 1, action is passed as the event id under "_id".
            if (this.fragment.messages.get(position - 1).getType() == 1) {
                final Bundle data = new Bundle();
                data.putString("_id", this.fragment.messages.get(position - 1).getAction());
                ((MainActivity)this.fragment.getActivity()).launchActivity(EventDetailActivity.class, data, 0);
            }
            else if (this.fragment.messages.get(position - 1).getType() == 2) {
                final Bundle data = new Bundle();
                // ShopDetailActivity receives a Shop built here under the "object" key, with only
                // its id set from action and an empty name.
                final Shop shop = new Shop();
                shop.setShop_id(this.fragment.messages.get(position - 1).getAction());
                shop.setShop_name("");
                data.putSerializable("object", shop);
                ((BaseActivity)this.fragment.getActivity()).launchActivity(ShopDetailActivity.class, data, 0);
            }
            else {
                final Bundle data = new Bundle();
                // Title and action go under the keys "tittle" and "action", and these spellings
                // must match what ActionActivity reads.
                data.putString("tittle", this.fragment.messages.get(position - 1).getTitle());
                data.putString("action", this.fragment.messages.get(position - 1).getAction());
                ((MainActivity)this.fragment.getActivity()).launchActivity(ActionActivity.class, data, 0);
            }
        }
    }
}
