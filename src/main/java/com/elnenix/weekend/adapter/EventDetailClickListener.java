/*
 * Opens the event detail screen for the activity a review item belongs to: a click passes only the
 * bean's activity id, under "_id", to EventDetailActivity through the hosting ShowActivity.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.entity.ShowActivityBean;

final class EventDetailClickListener
implements View.OnClickListener {
    final ShowActivityAdapter adapter;
    final ShowActivityBean bean;

    EventDetailClickListener(ShowActivityAdapter adapter, ShowActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context must be a ShowActivity, or the cast below throws a
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putString("_id", this.bean.getActivity_id());
        ((ShowActivity)this.adapter.context).launchActivity(EventDetailActivity.class, bundle, 0);
    }
}
