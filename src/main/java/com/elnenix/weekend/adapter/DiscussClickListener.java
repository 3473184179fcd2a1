/*
 * Opens the discussion screen for one review item: a click puts the whole bean into a Bundle as a
 * Serializable under "object" and has the hosting ShowActivity launch DiscussActivityShowActivity.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.DiscussActivityShowActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.entity.ShowActivityBean;

final class DiscussClickListener
implements View.OnClickListener {
    final ShowActivityAdapter adapter;
    final ShowActivityBean bean;

    DiscussClickListener(ShowActivityAdapter adapter, ShowActivityBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The adapter's context must be a ShowActivity, or the cast below throws a
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", this.bean);
        ((ShowActivity)this.adapter.context).launchActivity(DiscussActivityShowActivity.class, bundle, 0);
    }
}
