/*
 * Opens the event detail screen for a tapped home list row whose item_type is "1", using request
 * code 10 so the result returns to the fragment. Other item types are ignored.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.activity.EventDetailActivity;

final class HomeActivityItemClickListener implements AdapterView.OnItemClickListener {
    final HomeFragment fragment;

    HomeActivityItemClickListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        // The list position is one ahead of the activities index, so tapping position 1 reads
        // activities.get(0).
        if (this.fragment.activities.get(position - 1).getItem_type().equals("1")) {
            final Bundle extras = new Bundle();
            extras.putString("_id", this.fragment.activities.get(position - 1).getActivity_id());
            final Intent intent = new Intent(this.fragment.getActivity(), EventDetailActivity.class);
            intent.putExtras(extras);
            this.fragment.startActivityForResult(intent, 10);
        }
    }
}
