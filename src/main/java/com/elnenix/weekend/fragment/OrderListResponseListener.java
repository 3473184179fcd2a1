/*
 * Handles one page of MineFragment's order list. The "orderList" array is parsed and appended,
 * then the calendar dates are rebuilt, the adapter is refreshed and the page counter moves
 * forward. Empty-state and end-of-list views are switched by the page size and whether anything is
 * already loaded.
 */
package com.elnenix.weekend.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class OrderListResponseListener implements Response.Listener {

    final MineFragment fragment;

    OrderListResponseListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        // The raw Response.Listener hands over an Object. The request must deliver a Gson
        // JsonObject, and any other type fails this cast.
        JsonObject jsonData = (JsonObject) response;
        Log.w("dyc", jsonData.toString());
        fragment.progress.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(jsonData.toString())) {
            List<MyWeekend> orderList = JsonUtils.fromJsonArray(jsonData.get("orderList"),
                    MyWeekend.class);
            if (orderList.size() > 0) {
                // Rows are appended rather than replaced, so earlier pages stay in the list.
                fragment.myWeekendList.addAll(orderList);
                // dateList is rebuilt from every loaded order, not just the new page, so it stays
                // one-to-one with myWeekendList.
                fragment.dateList.clear();
                for (MyWeekend item : fragment.myWeekendList) {
                    String itemDate = DateUtils.formatDateAs(item.getActivity_time().split(" ")[0], "yyyy-MM-dd");
                    fragment.dateList.add(itemDate);
                }
                fragment.refreshCalendar();
                fragment.adapter.notifyDataSetChanged();
                fragment.noJoinLayout.setVisibility(View.GONE);
                // pageIndex advances only when a page brought rows, so an empty reply leaves the
                // next request on the same page.
                fragment.pageIndex++;
                // A page under 30 rows shows the end-of-list view. For example, 12 rows shows it
                // and 30 rows does not.
                if (orderList.size() < 30) {
                    fragment.noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                // For an empty page, the empty-state layout appears if nothing was ever loaded,
                // and the end-of-list view appears otherwise.
                if (fragment.myWeekendList.size() == 0) {
                    fragment.noJoinLayout.setVisibility(View.VISIBLE);
                } else {
                    fragment.noDataView.setVisibility(View.VISIBLE);
                }

            }
        }
    }
}
