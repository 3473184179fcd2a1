/*
 * Volley success callback for a like. It raises the count shown in its TextView by one, switches
 * to the pressed thumb icon and stops further clicks.
 */
package com.elnenix.weekend.activity;

import android.widget.TextView;

import com.android.volley.Response;
import com.elnenix.weekend.R;

final class EventDetailLikeResponseListener implements Response.Listener {
    final EventDetailActivity activity;
    final TextView view;

    EventDetailLikeResponseListener(EventDetailActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void onResponse(Object res) {
        // The count is read from the view itself; for example, "7" becomes "8". Non-numeric text
        // would make parseInt throw.
        int count = Integer.parseInt(this.view.getText().toString()) + 1;
        this.view.setText(String.valueOf(count));
        this.view.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_my_good_pre, 0, 0, 0);
        this.view.setClickable(false);
    }
}
