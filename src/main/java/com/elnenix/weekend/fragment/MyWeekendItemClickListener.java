package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.OrderDetailActivity;

/**
 * Opens the tapped order. Position 0 is the list header, so position 1 is myWeekendList[0]; the
 * header and the footer open nothing.
 */
final class MyWeekendItemClickListener implements AdapterView.OnItemClickListener {

    final MineFragment fragment;

    MyWeekendItemClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position >= 1 && position - 1 < fragment.myWeekendList.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", fragment.myWeekendList.get(position - 1).getOrder_id());
            ((BaseActivity) fragment.getActivity()).launchActivity(OrderDetailActivity.class, bundle, 0);
        }
    }
}
