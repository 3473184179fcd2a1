/*
 * Binds the five views of BindPhoneActivity through ButterKnife. bind looks up each id in source,
 * casts the view to the target field's type and assigns it, and unbind clears the same five
 * fields.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class BindPhoneActivity$$ViewBinder<T extends BindPhoneActivity> implements ViewBinder<T> {
    /**
     * findRequiredView fails with the quoted field text in its message when an id is missing, so
     * every id here must exist in the layout passed as source.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'mPhoneView'");
        target.mPhoneView = finder.castView(view, R.id.et_phone, "field 'mPhoneView'");
        view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseView'");
        target.mCloseView = finder.castView(view, R.id.iv_close, "field 'mCloseView'");
        view = finder.findRequiredView(source, R.id.et_code, "field 'mCodeView'");
        target.mCodeView = finder.castView(view, R.id.et_code, "field 'mCodeView'");
        view = finder.findRequiredView(source, R.id.btn_get, "field 'mGetButton'");
        target.mGetButton = finder.castView(view, R.id.btn_get, "field 'mGetButton'");
        view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
        target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
    }

    /**
     * Nulls each field that bind set, so the activity stops holding its views; the activity must
     * not touch them afterwards.
     */
    @Override public void unbind(T target) {
        target.mPhoneView = null;
        target.mCloseView = null;
        target.mCodeView = null;
        target.mGetButton = null;
        target.btnCommit = null;
    }
}
