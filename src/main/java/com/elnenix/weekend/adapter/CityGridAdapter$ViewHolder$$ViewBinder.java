/*
 * Connects a CityGridAdapter row holder to a row view: bind finds the required view location_city
 * inside source, casts it to the field's type and stores it in locationCity, and unbind clears
 * that field.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class CityGridAdapter$ViewHolder$$ViewBinder<T extends CityGridAdapter.ViewHolder> 
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.location_city, "field 'locationCity'");
    target.locationCity = finder.castView(view, R.id.location_city, "field 'locationCity'");
  }

  @Override public void unbind(T target) {
    target.locationCity = null;
  }
}
