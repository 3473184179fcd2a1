package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the old AMap location SDK (LocationManagerProxy API; no registry serves it): a
 * device stand-in that hands on to Android's own LocationManager. The newest last known fix of the
 * enabled providers is handed on at once, else the next update; a minTime below 0 asks for one fix
 * only. The city and adCode are the fix's extras "city" and "adCode" when it has them (so a test
 * sets the whole place through ShadowLocationManager), else the android.location.Geocoder
 * Address's locality and postal code. A fix without a city, no enabled provider or no location
 * permission is handed on with error code 1.
 */
public class LocationManagerProxy {

    private static final int ERROR = 1;

    private final Context context;
    private final LocationManager manager;

    private LocationManagerProxy(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context.getApplicationContext());
    }

    public void requestLocationData(String provider, long minTime, float minDistance,
            final AMapLocationListener listener) {
        final boolean once = minTime < 0;
        List<String> providers = manager.getProviders(true);
        Location last = null;
        try {
            for (String p : providers) {
                Location l = manager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            if (last == null || !once) {
                LocationListener updates = new LocationListener() {
                    private boolean done;

                    @Override
                    public void onLocationChanged(Location location) {
                        if (once) {
                            if (done) {
                                return;
                            }
                            done = true;
                            manager.removeUpdates(this);
                        }
                        listener.onLocationChanged(locate(location));
                    }

                    @Override
                    public void onStatusChanged(String p, int status, Bundle extras) {
                        listener.onStatusChanged(p, status, extras);
                    }

                    @Override
                    public void onProviderEnabled(String p) {
                        listener.onProviderEnabled(p);
                    }

                    @Override
                    public void onProviderDisabled(String p) {
                        listener.onProviderDisabled(p);
                    }
                };
                for (String p : providers) {
                    manager.requestLocationUpdates(p, Math.max(minTime, 0), minDistance, updates,
                            Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            providers = Collections.emptyList();
        }
        if (last != null) {
            listener.onLocationChanged(locate(last));
        } else if (providers.isEmpty()) {
            listener.onLocationChanged(new AMapLocation(new Location(provider), null, null, ERROR));
        }
    }

    AMapLocation locate(Location location) {
        Bundle extras = location.getExtras();
        if (extras != null && extras.getString("city") != null) {
            return new AMapLocation(location, extras.getString("city"),
                    extras.getString("adCode", ""), 0);
        }
        try {
            if (Geocoder.isPresent()) {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(),
                        location.getLongitude(), 1);
                if (found != null && !found.isEmpty() && found.get(0).getLocality() != null) {
                    Address address = found.get(0);
                    String postalCode = address.getPostalCode();
                    return new AMapLocation(location, address.getLocality(),
                            postalCode == null ? "" : postalCode, 0);
                }
            }
        } catch (IOException e) {
            // no city: handed on as an error below
        }
        return new AMapLocation(location, null, null, ERROR);
    }
}
