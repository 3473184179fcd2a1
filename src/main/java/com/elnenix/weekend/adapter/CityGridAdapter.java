/*
 * Shows a list of City entries, one cell per city holding only its name. getView inflates
 * adapter_city_location_item only when no recycled view is given, and keeps the bound ViewHolder
 * in the view's tag for reuse. It sets the city name on every call, so a reused cell shows the
 * current city.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.City;

import java.util.List;

public final class CityGridAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private List<City> cities;

	public CityGridAdapter(Context context, List<City> cities) {
		this.context = context;
		this.cities = cities;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return this.cities.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.cities.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the position, so the third city in the list has id 2.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_city_location_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.locationCity.setText(cities.get(position).getName());
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.location_city)
		TextView locationCity;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
