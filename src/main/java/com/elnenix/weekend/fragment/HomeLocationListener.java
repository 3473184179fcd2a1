/*
 * Receives AMap location fixes for HomeFragment. A fix with error code 0 stores latitude,
 * longitude, ad code and city name in PrefStore and shows the city, while a failed fix falls back
 * to the last saved city name. Either way the city button is made visible and loading starts
 * through loadActivitiesOrCache.
 */
package com.elnenix.weekend.fragment;

import android.location.Location;
import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.elnenix.weekend.R;
import com.elnenix.weekend.util.PrefStore;

final class HomeLocationListener implements AMapLocationListener {
    final HomeFragment fragment;

    HomeLocationListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    /**
     * The plain Location callback and the provider callbacks are empty; only the AMapLocation
     * overload acts.
     */
    @Override
	public final void onLocationChanged(final Location location) {
    }

    @Override
	public final void onLocationChanged(final AMapLocation aMapLocation) {
        // A null fix changes nothing and does not start loading.
        if (aMapLocation != null) {
            if(aMapLocation.getAMapException().getErrorCode() == 0){			
				PrefStore.putString2("latitude", String.valueOf(aMapLocation.getLatitude()));
	            PrefStore.putString2("longitude", String.valueOf(aMapLocation.getLongitude()));
	            PrefStore.putString2("cityCode", String.valueOf(aMapLocation.getAdCode()));
	            PrefStore.putString2("cityName", String.valueOf(aMapLocation.getCity()));
	            this.fragment.btnCity.setText(aMapLocation.getCity());	
			}else{
				// Falls back to the location_ing string when no city name has been saved yet.
				this.fragment.btnCity.setText(PrefStore.getString2("cityName", this.fragment.getString(R.string.location_ing)));
			}
            this.fragment.btnCity.setVisibility(View.VISIBLE);
            HomeFragment.loadActivitiesOrCache(this.fragment);
        }
    }

    @Override
	public final void onProviderDisabled(final String provider) {
    }

    @Override
	public final void onProviderEnabled(final String provider) {
    }

    @Override
	public final void onStatusChanged(final String provider, final int status, final Bundle extras) {
    }
}
