package com.amap.api.location;

import android.location.LocationListener;

/**
 * Stand-in for the old AMap location SDK (LocationManagerProxy API; no registry serves it): a
 * device stand-in that hands on to Android's own LocationManager and names the city through
 * android.location.Geocoder.
 */
public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);
}
