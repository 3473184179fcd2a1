/*
 * Binds the photo and count-tip views of a row into a ReviewPhotoAdapter.ViewHolder, and clears
 * both references again on unbind.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class ReviewPhotoAdapter$ViewHolder$$ViewBinder<T extends ReviewPhotoAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the row lacks this id;
    // castView then converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.photo_item, "field 'photoItem'");
    target.photoItem = finder.castView(view, R.id.photo_item, "field 'photoItem'");
    view = finder.findRequiredView(source, R.id.show_count_tips, "field 'showCountTips'");
    target.showCountTips = finder.castView(view, R.id.show_count_tips, "field 'showCountTips'");
  }

  @Override public void unbind(T target) {
    target.photoItem = null;
    target.showCountTips = null;
  }
}
