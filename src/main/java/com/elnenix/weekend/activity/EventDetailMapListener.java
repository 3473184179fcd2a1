/*
 * Click handler that opens MapActivity for one point. It passes the point's address as the title,
 * plus its latitude and longitude parsed from strings to doubles.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.entity.Point;

final class EventDetailMapListener implements View.OnClickListener {
    final EventDetailActivity activity;
    final Point point;

    EventDetailMapListener(EventDetailActivity activity, Point point) {
        this.activity = activity;
        this.point = point;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("title", point.getAddress());
        // getLat and getLon must hold decimal strings such as "31.23". A null or malformed value
        // makes parseDouble throw before the map opens.
        bundle.putDouble("latitude", Double.parseDouble(point.getLat()));
        bundle.putDouble("longitude", Double.parseDouble(point.getLon()));
        activity.openActivity(MapActivity.class, bundle);
    }
}
