/*
 * Holds the section title and city name views of one city row.
 */
package com.elnenix.weekend.adapter;

import android.widget.TextView;

public final class CityViewHolder {
	
	public TextView groupTitle;
	
	public TextView cityName;
	
}
