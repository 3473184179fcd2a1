/*
 * Copies twelve views from the tag search result layout into the fields of
 * SearchTagResultActivity, and clears them again. bind looks up each view by id in source, casts
 * it to the field's type, including the pull-to-refresh PtrClassicFrameLayout, and assigns it.
 * unbind sets all twelve fields back to null. bind must run before any of these fields is used.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class SearchTagResultActivity$$ViewBinder<T extends SearchTagResultActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    activity.back = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'"));
    activity.tvTittle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'"));
    activity.tvRightHandle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'"), R.id.tv_right_handle, "field 'tvRightHandle'"));
    activity.handlerFunction = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'"), R.id.handler_function, "field 'handlerFunction'"));
    activity.tittleBar = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'"), R.id.tittle_bar, "field 'tittleBar'"));
    activity.searchResult = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.search_result, "field 'searchResult'"), R.id.search_result, "field 'searchResult'"));
    // The field sortHistory is filled from the view with id search_sort, so the field name and the
    // id differ here.
    activity.sortHistory = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.search_sort, "field 'sortHistory'"), R.id.search_sort, "field 'sortHistory'"));
    // hint and progress come from android.R ids, and findRequiredView fails when either one is
    // missing from the layout.
    activity.hint = ((TextView)finder.castView((View)finder.findRequiredView(source, android.R.id.hint, "field 'hint'"), android.R.id.hint, "field 'hint'"));
    activity.progress = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, android.R.id.progress, "field 'progress'"), android.R.id.progress, "field 'progress'"));
    activity.noData = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'"));
    activity.ivRigthIcon = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'"), R.id.iv_rigth_icon, "field 'ivRigthIcon'"));
    // If the view found under R.id.list is not a PtrClassicFrameLayout, castView fails with "field
    // 'list'" in the message.
    activity.list = ((PtrClassicFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.list, "field 'list'"), R.id.list, "field 'list'"));
  }

  @Override
  public void unbind(T activity)
  {
    // After unbind every field is null, so code that runs later must not touch these views.
    activity.back = null;
    activity.tvTittle = null;
    activity.tvRightHandle = null;
    activity.handlerFunction = null;
    activity.tittleBar = null;
    activity.searchResult = null;
    activity.sortHistory = null;
    activity.hint = null;
    activity.progress = null;
    activity.noData = null;
    activity.ivRigthIcon = null;
    activity.list = null;
  }
}
