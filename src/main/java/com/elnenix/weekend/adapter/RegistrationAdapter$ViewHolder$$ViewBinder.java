/*
 * Binds the icon, name, time, address and apply-count views of a RegistrationAdapter row to its
 * ViewHolder fields. It looks up each id inside the source view and casts it to the field's type.
 * unbind resets the same five fields to null.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class RegistrationAdapter$ViewHolder$$ViewBinder<T extends RegistrationAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time, and the quoted text names the field whose view the row
    // layout lacks.
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_apply_num, "field 'tvApplyNum'");
    target.tvApplyNum = finder.castView(view, R.id.tv_apply_num, "field 'tvApplyNum'");
  }

  @Override public void unbind(T target) {
    target.ivIcon = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvApplyNum = null;
  }
}
