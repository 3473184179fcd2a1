/*
 * Receives location updates and writes the located city's name into locationCityView, where
 * SearchCitySelectClickListener later reads it to pick a city.
 */
package com.elnenix.weekend.activity;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

/**
 * Shows the located city in the list header; without a fix the header keeps its text.
 */
final class SearchCityLocationListener implements AMapLocationListener {

	final SearchCityActivity searchCityActivity;

	SearchCityLocationListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void onLocationChanged(AMapLocation aMapLocation) {
		// A null update is skipped, and only error code 0 counts as a fix.
		if (aMapLocation != null && aMapLocation.getAMapException().getErrorCode() == 0) {
			searchCityActivity.locationCityView.setText(aMapLocation.getCity());
		}
	}

	/**
	 * The plain Android Location callback and the provider and status callbacks do nothing; only
	 * the AMapLocation overload updates the view.
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
