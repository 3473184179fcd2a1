/*
 * Info window adapter for MapActivity's map that keeps the default window frame and builds only
 * the inner contents, through MapActivity.buildInfoWindow.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;

class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
    final MapActivity activity;

    MapInfoWindowAdapter(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the default frame, so the map asks getInfoContents for the view
        // instead.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return this.activity.buildInfoWindow(marker);
    }
}
