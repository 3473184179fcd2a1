/*
 * Connects the event detail layout's views to the view fields of an EventDetailActivity. bind
 * looks up each resource id in source through the ButterKnife Finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same fields back to null. The
 * description string passed with each lookup names the field, so a missing view or a view of the
 * wrong type can be reported against it. bind has to run before the activity reads any of these
 * fields.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * The type parameter lets one binder serve EventDetailActivity or any subclass of it, because it
 * only assigns fields declared on EventDetailActivity.
 */
public class EventDetailActivity$$ViewBinder<T extends EventDetailActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is only needed between a findRequiredView
    // call and the castView call that follows it.
    View view;
    // findRequiredView raises an error with this description instead of returning null when the id
    // is absent from source, so each field below holds a view once bind returns normally.
    view = finder.findRequiredView(source, R.id.iv_picture, "field 'ivPicture'");
    // castView casts to the type of the field being assigned, here ImageView; the id and
    // description are passed again so a type mismatch can be reported against the field.
    target.ivPicture = finder.castView(view, R.id.iv_picture, "field 'ivPicture'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
    target.tvApplyNum = finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    target.tvTicketPrice = finder.castView(view, R.id.tv_ticket_price, "field 'tvTicketPrice'");
    view = finder.findRequiredView(source, R.id.iv_map_image, "field 'ivMapImage'");
    target.ivMapImage = finder.castView(view, R.id.iv_map_image, "field 'ivMapImage'");
    view = finder.findRequiredView(source, R.id.tv_point_title, "field 'tvPointTitle'");
    target.tvPointTitle = finder.castView(view, R.id.tv_point_title, "field 'tvPointTitle'");
    view = finder.findRequiredView(source, R.id.tv_point_address, "field 'tvPointAddress'");
    target.tvPointAddress = finder.castView(view, R.id.tv_point_address, "field 'tvPointAddress'");
    view = finder.findRequiredView(source, R.id.iv_shop_icon, "field 'ivShopIcon'");
    target.ivShopIcon = finder.castView(view, R.id.iv_shop_icon, "field 'ivShopIcon'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // The ll_ ids are stored in LinearLayout fields, so the layout must declare those views as
    // LinearLayout or a subclass for castView to succeed.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.ll_show_tips, "field 'llShowTips'");
    target.llShowTips = finder.castView(view, R.id.ll_show_tips, "field 'llShowTips'");
    view = finder.findRequiredView(source, R.id.tv_show_tips, "field 'tvShowTips'");
    target.tvShowTips = finder.castView(view, R.id.tv_show_tips, "field 'tvShowTips'");
    view = finder.findRequiredView(source, R.id.tv_requirements_title, "field 'tvRequirementsTitle'");
    target.tvRequirementsTitle = finder.castView(view, R.id.tv_requirements_title, "field 'tvRequirementsTitle'");
    view = finder.findRequiredView(source, R.id.ll_requirements_content, "field 'llRequirementsContent'");
    target.llRequirementsContent = finder.castView(view, R.id.ll_requirements_content, "field 'llRequirementsContent'");
    view = finder.findRequiredView(source, R.id.iv_collect, "field 'ivCollect'");
    target.ivCollect = finder.castView(view, R.id.iv_collect, "field 'ivCollect'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_join, "field 'tvJoin'");
    target.tvJoin = finder.castView(view, R.id.tv_join, "field 'tvJoin'");
    view = finder.findRequiredView(source, R.id.tv_review_title, "field 'tvReviewTitle'");
    target.tvReviewTitle = finder.castView(view, R.id.tv_review_title, "field 'tvReviewTitle'");
    view = finder.findRequiredView(source, R.id.ll_review_list, "field 'llReviewList'");
    target.llReviewList = finder.castView(view, R.id.ll_review_list, "field 'llReviewList'");
    view = finder.findRequiredView(source, R.id.ll_reviews, "field 'llReviews'");
    target.llReviews = finder.castView(view, R.id.ll_reviews, "field 'llReviews'");
    view = finder.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.llProgress = finder.castView(view, R.id.ll_progress, "field 'llProgress'");
    view = finder.findRequiredView(source, R.id.ll_time, "field 'llTime'");
    target.llTime = finder.castView(view, R.id.ll_time, "field 'llTime'");
    view = finder.findRequiredView(source, R.id.ll_ticket_price, "field 'llTicketPrice'");
    target.llTicketPrice = finder.castView(view, R.id.ll_ticket_price, "field 'llTicketPrice'");
    // Each lookup is independent of the others, so the order of these pairs does not change the
    // result.
    view = finder.findRequiredView(source, R.id.iv_share_big, "field 'ivShareBig'");
    target.ivShareBig = finder.castView(view, R.id.iv_share_big, "field 'ivShareBig'");
  }

  /**
   * Sets every field that bind assigned back to null, so the target no longer references its
   * views; it does not touch the views themselves or any listeners already set on them.
   */
  @Override
  public void unbind(T target) {
    // Nulls fields in the same order bind filled them; after this, any code in the activity that
    // dereferences a view field fails until bind runs again.
    target.ivPicture = null;
    target.tvTittle = null;
    target.tvApplyNum = null;
    target.tvTime = null;
    target.tvTicketPrice = null;
    target.ivMapImage = null;
    target.tvPointTitle = null;
    target.tvPointAddress = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvSignature = null;
    target.tvDesc = null;
    target.llContent = null;
    target.llShowTips = null;
    target.tvShowTips = null;
    target.tvRequirementsTitle = null;
    target.llRequirementsContent = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.tvPrice = null;
    target.tvJoin = null;
    target.tvReviewTitle = null;
    target.llReviewList = null;
    target.llReviews = null;
    target.llProgress = null;
    target.llTime = null;
    target.llTicketPrice = null;
    target.ivShareBig = null;
  }
}
