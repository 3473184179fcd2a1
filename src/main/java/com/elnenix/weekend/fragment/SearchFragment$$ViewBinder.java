/*
 * Binds SearchFragment's ten view fields to their layout ids and releases them again. bind runs
 * when the fragment calls ButterKnife.bind, and unbind runs when it calls ButterKnife.unbind.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * ButterKnife 生成的View绑定支持类，用于自定义Activity,fragment中的View绑定接口
 */
public class SearchFragment$$ViewBinder<T extends SearchFragment> implements ViewBinder<T> {
  /**
   * Each field is found by id in the given source and then cast to the field's type. The quoted
   * field name appears in the message if a required view is missing or has the wrong type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.search_textview, "field 'searchTextview'");
    target.searchTextview = finder.castView(view, R.id.search_textview, "field 'searchTextview'");
    view = finder.findRequiredView(source, R.id.del_button, "field 'delButton'");
    target.delButton = finder.castView(view, R.id.del_button, "field 'delButton'");
    view = finder.findRequiredView(source, R.id.btn_search_open, "field 'btnSearchOpen'");
    target.btnSearchOpen = finder.castView(view, R.id.btn_search_open, "field 'btnSearchOpen'");
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchBar'");
    target.searchBar = finder.castView(view, R.id.search_bar, "field 'searchBar'");
    view = finder.findRequiredView(source, R.id.grid_condition, "field 'gridCondition'");
    target.gridCondition = finder.castView(view, R.id.grid_condition, "field 'gridCondition'");
    view = finder.findRequiredView(source, R.id.grid_tag, "field 'gridTag'");
    target.gridTag = finder.castView(view, R.id.grid_tag, "field 'gridTag'");
    view = finder.findRequiredView(source, R.id.grid_category, "field 'gridCategory'");
    target.gridCategory = finder.castView(view, R.id.grid_category, "field 'gridCategory'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.search_history, "field 'searchHistory'");
    target.searchHistory = finder.castView(view, R.id.search_history, "field 'searchHistory'");
  }

  /**
   * Nulls the same ten fields that bind set, so the fragment holds no views after its view is
   * destroyed.
   */
  @Override public void unbind(T target) {
    target.btnCancel = null;
    target.searchTextview = null;
    target.delButton = null;
    target.btnSearchOpen = null;
    target.searchBar = null;
    target.gridCondition = null;
    target.gridTag = null;
    target.gridCategory = null;
    target.scrollView = null;
    target.searchHistory = null;
  }
}
