package com.amap.api.location;

/**
 * Stand-in for the old AMap location SDK (LocationManagerProxy API; no registry serves it): a
 * device stand-in that hands on to Android's own LocationManager and names the city through
 * android.location.Geocoder.
 */
public class AMapLocException {

    private final int errorCode;

    AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    /** 0 when the fix and its city were found. */
    public int getErrorCode() {
        return errorCode;
    }
}
