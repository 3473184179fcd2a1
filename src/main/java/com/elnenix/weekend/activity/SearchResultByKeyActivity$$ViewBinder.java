/*
 * Copies ten views from the search-by-keyword layout into the fields of SearchResultByKeyActivity,
 * and clears them again. bind looks up each view by id in source through the ButterKnife Finder,
 * casts it to the field's widget type and assigns it. unbind sets the same ten fields back to
 * null. bind must run before the activity touches any of these fields, and after unbind they are
 * all null.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class SearchResultByKeyActivity$$ViewBinder<T extends SearchResultByKeyActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    // findRequiredView fails instead of returning null when the id is absent, and castView fails
    // when the view is of another type. The "field 'btnCancel'" text names the field in that
    // error.
    activity.btnCancel = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'"), R.id.btn_cancel, "field 'btnCancel'"));
    activity.searchTextview = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.search_textview, "field 'searchTextview'"), R.id.search_textview, "field 'searchTextview'"));
    activity.delButton = ((ImageButton)finder.castView((View)finder.findRequiredView(source, R.id.del_button, "field 'delButton'"), R.id.del_button, "field 'delButton'"));
    activity.btnSearchOpen = ((FrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.btn_search_open, "field 'btnSearchOpen'"), R.id.btn_search_open, "field 'btnSearchOpen'"));
    activity.searchBar = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'"), R.id.search_bar, "field 'searchBar'"));
    activity.searchResult = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.search_result, "field 'searchResult'"), R.id.search_result, "field 'searchResult'"));
    // hint and progress use ids from android.R rather than the app's own R, so the layout must
    // declare those platform ids.
    activity.hint = ((TextView)finder.castView((View)finder.findRequiredView(source, android.R.id.hint, "field 'hint'"), android.R.id.hint, "field 'hint'"));
    activity.progress = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, android.R.id.progress, "field 'progress'"), android.R.id.progress, "field 'progress'"));
    activity.noData = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'"));
    activity.searchHistory = ((ListView)finder.castView((View)finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'"), R.id.search_history, "field 'searchHistory'"));
  }

  @Override
  public void unbind(T activity)
  {
    // Nulling the fields drops the activity's hold on the views.
    activity.btnCancel = null;
    activity.searchTextview = null;
    activity.delButton = null;
    activity.btnSearchOpen = null;
    activity.searchBar = null;
    activity.searchResult = null;
    activity.hint = null;
    activity.progress = null;
    activity.noData = null;
    activity.searchHistory = null;
  }
}
