/*
 * Wires the three views of a PhotoSelectAdapter row into its ViewHolder fields and clears them
 * again. bind looks up each id inside the source view and casts it to the field's type. unbind
 * sets the same fields back to null so the holder no longer references the row's views.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class PhotoSelectAdapter$ViewHolder$$ViewBinder<T extends PhotoSelectAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.photo_item, "field 'photoItem'");
    target.photoItem = finder.castView(view, R.id.photo_item, "field 'photoItem'");
    view = finder.findRequiredView(source, R.id.show_count_tips, "field 'showCountTips'");
    target.showCountTips = finder.castView(view, R.id.show_count_tips, "field 'showCountTips'");
    view = finder.findRequiredView(source, R.id.delete_photo, "field 'deletePhoto'");
    target.deletePhoto = finder.castView(view, R.id.delete_photo, "field 'deletePhoto'");
  }

  @Override public void unbind(T target) {
    target.photoItem = null;
    target.showCountTips = null;
    target.deletePhoto = null;
  }
}
