/*
 * Finds each widget of the user info screen by resource id within source and stores it in the
 * matching field of the target activity, cast to that field's declared type. unbind sets the same
 * fields back to null so the activity stops holding the views. The views must be looked up through
 * the finder before the activity uses the fields. Each lookup carries a description naming the
 * field, which the finder uses when the id is absent or the cast fails.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds the same fifteen fields in bind and clears them in unbind, so adding a widget to the
 * activity means adding it to both methods.
 */
public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView fails instead of returning null when the id is
   * absent from source, and castView converts the found View to the field's type, e.g. ImageView
   * for ivIcon.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
    target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nickname, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.ll_nickname, "field 'llNickname'");
    target.llNickname = finder.castView(view, R.id.ll_nickname, "field 'llNickname'");
    view = finder.findRequiredView(source, R.id.tv_gender, "field 'tvGender'");
    target.tvGender = finder.castView(view, R.id.tv_gender, "field 'tvGender'");
    view = finder.findRequiredView(source, R.id.ll_gender, "field 'llGender'");
    target.llGender = finder.castView(view, R.id.ll_gender, "field 'llGender'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.ll_address, "field 'llAddress'");
    target.llAddress = finder.castView(view, R.id.ll_address, "field 'llAddress'");
    view = finder.findRequiredView(source, R.id.tv_invite_people, "field 'tvInvitePeople'");
    target.tvInvitePeople = finder.castView(view, R.id.tv_invite_people, "field 'tvInvitePeople'");
    view = finder.findRequiredView(source, R.id.ll_invite_people, "field 'llInvitePeople'");
    target.llInvitePeople = finder.castView(view, R.id.ll_invite_people, "field 'llInvitePeople'");
    view = finder.findRequiredView(source, R.id.tv_my_member, "field 'tvMyMember'");
    target.tvMyMember = finder.castView(view, R.id.tv_my_member, "field 'tvMyMember'");
    // tvMyMember has no row view of its own, unlike the other text fields, so its line is followed
    // directly by the password pair.
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tvPassword'");
    target.tvPassword = finder.castView(view, R.id.tv_password, "field 'tvPassword'");
    view = finder.findRequiredView(source, R.id.ll_password, "field 'llPassword'");
    target.llPassword = finder.castView(view, R.id.ll_password, "field 'llPassword'");
  }

  /**
   * Drops every reference that bind set, in the same order, leaving each field null until the next
   * bind.
   */
  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.llIcon = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvNickname = null;
    target.llNickname = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.tvInvitePeople = null;
    target.llInvitePeople = null;
    target.tvMyMember = null;
    target.tvPassword = null;
    target.llPassword = null;
  }
}
