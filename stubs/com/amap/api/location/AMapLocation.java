package com.amap.api.location;

import android.location.Location;

/**
 * Stand-in for the old AMap location SDK (LocationManagerProxy API; no registry serves it): a
 * device stand-in that hands on to Android's own LocationManager and names the city through
 * android.location.Geocoder.
 */
public class AMapLocation extends Location {

    private final String city;
    private final String adCode;
    private final AMapLocException exception;

    AMapLocation(Location location, String city, String adCode, int errorCode) {
        super(location);
        this.city = city;
        this.adCode = adCode;
        exception = new AMapLocException(errorCode);
    }

    public String getCity() {
        return city;
    }

    public String getAdCode() {
        return adCode;
    }

    public AMapLocException getAMapException() {
        return exception;
    }
}
