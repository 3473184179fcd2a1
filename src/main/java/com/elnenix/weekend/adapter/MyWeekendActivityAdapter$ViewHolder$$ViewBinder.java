/*
 * Binds the nine views of a weekend order row into a MyWeekendActivityAdapter.ViewHolder and
 * clears them again. bind finds each id under the source with findRequiredView, which throws with
 * the field description if the id is missing, and castView converts the result to the field's
 * declared type, such as ImageView, TextView or a layout class. unbind sets all nine fields back
 * to null, so the holder holds no views after the row is released.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * The bound on T lets bind write straight into the holder's package-private fields.
 */
public class MyWeekendActivityAdapter$ViewHolder$$ViewBinder<T extends MyWeekendActivityAdapter.ViewHolder> implements
                                                                                          ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused; each pair of lines finds one view and stores it cast to its field.
        View view;
        view = finder.findRequiredView(source, R.id.cover_bg, "field 'coverBg'");
        target.coverBg = finder.castView(view, R.id.cover_bg, "field 'coverBg'");
        view = finder.findRequiredView(source, R.id.tittle, "field 'tittle'");
        target.tittle = finder.castView(view, R.id.tittle, "field 'tittle'");
        view = finder.findRequiredView(source, R.id.location, "field 'location'");
        target.location = finder.castView(view, R.id.location, "field 'location'");
        view = finder.findRequiredView(source, R.id.weekend_view, "field 'weekendView'");
        target.weekendView = finder.castView(view, R.id.weekend_view, "field 'weekendView'");
        view = finder.findRequiredView(source, R.id.status, "field 'status'");
        target.status = finder.castView(view, R.id.status, "field 'status'");
        view = finder.findRequiredView(source, R.id.show_activity, "field 'showActivity'");
        target.showActivity = finder.castView(view, R.id.show_activity, "field 'showActivity'");
        view = finder.findRequiredView(source, R.id.show_line, "field 'showLine'");
        target.showLine = finder.castView(view, R.id.show_line, "field 'showLine'");
        view = finder.findRequiredView(source, R.id.date_time, "field 'dateTime'");
        target.dateTime = finder.castView(view, R.id.date_time, "field 'dateTime'");
        view = finder.findRequiredView(source, R.id.show_date, "field 'showDate'");
        target.showDate = finder.castView(view, R.id.show_date, "field 'showDate'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same fields that bind sets, in the same order.
        target.coverBg = null;
        target.tittle = null;
        target.location = null;
        target.weekendView = null;
        target.status = null;
        target.showActivity = null;
        target.showLine = null;
        target.dateTime = null;
        target.showDate = null;
    }
}
