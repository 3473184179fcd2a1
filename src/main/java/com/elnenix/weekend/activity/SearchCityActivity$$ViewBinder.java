/*
 * Binds nine views of the city picker (title bar parts, filter box, pinned-header city list and
 * letter index) into the fields of a SearchCityActivity. Each view is looked up by resource id and
 * cast to the declared type of its field. unbind nulls the same nine fields. The field names here
 * must match the activity's fields exactly, spelling included.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class SearchCityActivity$$ViewBinder<T extends com.elnenix.weekend.activity.SearchCityActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = finder.castView(view, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    view = finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = finder.castView(view, R.id.tv_right_handle, "field 'tvRightHandle'");
    view = finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = finder.castView(view, R.id.handler_function, "field 'handlerFunction'");
    view = finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = finder.castView(view, R.id.tittle_bar, "field 'tittleBar'");
    view = finder.findRequiredView(source, R.id.filterEdit, "field 'filterEdit'");
    target.filterEdit = finder.castView(view, R.id.filterEdit, "field 'filterEdit'");
    // The id city_list goes to the field pinnedHeaderListView, and the cast succeeds only if the
    // layout's view is a PinnedHeaderListView.
    view = finder.findRequiredView(source, R.id.city_list, "field 'pinnedHeaderListView'");
    target.pinnedHeaderListView = finder.castView(view, R.id.city_list, "field 'pinnedHeaderListView'");
    view = finder.findRequiredView(source, R.id.cityLetterListView, "field 'cityLetterListView'");
    target.cityLetterListView = finder.castView(view, R.id.cityLetterListView, "field 'cityLetterListView'");
  }

  /**
   * Covers the same nine fields as bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.filterEdit = null;
    target.pinnedHeaderListView = null;
    target.cityLetterListView = null;
  }
}
