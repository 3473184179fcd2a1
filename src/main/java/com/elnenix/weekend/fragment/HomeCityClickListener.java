/*
 * Opens SearchCityActivity when the attached view is clicked, so that its result returns to the
 * fragment under request code 9.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.view.View;

import com.elnenix.weekend.activity.SearchCityActivity;

final class HomeCityClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeCityClickListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void onClick(final View view) {
        this.fragment.startActivityForResult(new Intent(this.fragment.getActivity(), SearchCityActivity.class), 9);
    }
}
