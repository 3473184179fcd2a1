/*
 * Finds the views of the show-activity screen in the given source, casts each one to its field's
 * type and stores it on the target. unbind sets those fields back to null. Every lookup is
 * required, so a missing id or a mismatched view class fails with the quoted field name.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class AddShowActivity$$ViewBinder<T extends com.elnenix.weekend.activity.AddShowActivity> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.shop_logo, "field 'shopLogo'");
    target.shopLogo = finder.castView(view, R.id.shop_logo, "field 'shopLogo'");
    view = finder.findRequiredView(source, R.id.shop_tittle, "field 'shopTittle'");
    target.shopTittle = finder.castView(view, R.id.shop_tittle, "field 'shopTittle'");
    view = finder.findRequiredView(source, R.id.shop_date, "field 'shopDate'");
    target.shopDate = finder.castView(view, R.id.shop_date, "field 'shopDate'");
    view = finder.findRequiredView(source, R.id.say_something, "field 'saySomething'");
    target.saySomething = finder.castView(view, R.id.say_something, "field 'saySomething'");
    // The view is cast to ExpandableGridView, the type of the addPhotos field, so the layout must
    // use that class for add_photos.
    view = finder.findRequiredView(source, R.id.add_photos, "field 'addPhotos'");
    target.addPhotos = finder.castView(view, R.id.add_photos, "field 'addPhotos'");
    view = finder.findRequiredView(source, R.id.publish, "field 'publish'");
    target.publish = finder.castView(view, R.id.publish, "field 'publish'");
    // These two ids come from android.R, so the layout must use the framework ids hint and
    // progress for these views.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * Nulls every field set in bind, so the activity drops its references to the views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.shopLogo = null;
    target.shopTittle = null;
    target.shopDate = null;
    target.saySomething = null;
    target.addPhotos = null;
    target.publish = null;
    target.hint = null;
    target.progress = null;
  }
}
