/*
 * Drives MineFragment's order list while it scrolls. onScroll shows the calendar bar, keeps the
 * date label and month title in step with the first visible order, and records the last visible
 * position. onScrollStateChanged compares that stored position against the end of the list to load
 * the next page. Because both callbacks share fragment.lastVisiblePosition, the paging check
 * relies on onScroll having run first.
 */
package com.elnenix.weekend.fragment;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.RequestUtils;

import java.util.Calendar;

final class MineScrollListener implements AbsListView.OnScrollListener {
    final MineFragment fragment;

    MineScrollListener(MineFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Position 0 is the header, so the calendar bar appears only after the header scrolls out
        // of view.
        if (firstVisibleItem > 0) {
            fragment.calendarUi.setVisibility(View.VISIBLE);
        } else {
            fragment.calendarUi.setVisibility(View.GONE);
        }
        // Position 0 is the list header, so the first order in view is myWeekendList[firstVisibleItem - 1].
        int row = Math.max(firstVisibleItem - 1, 0);
        // This guards an empty or short list, so no date is shown until orders have loaded.
        if (fragment.myWeekendList.size() > row) {
            fragment.dateTime.setText(fragment.myWeekendList.get(row).getActivity_time());
            Calendar calendar = Calendar.getInstance();
            // Only the text before the first space of activity_time is parsed, using the
            // yyyy-MM-dd pattern.
            calendar.setTime(DateUtils.parseDateWithPattern(fragment.myWeekendList.get(row).getActivity_time().split(" ")[0], "yyyy-MM-dd"));
            fragment.showMonthTitle(calendar);
        }
        // Example: a first visible item of 5 with 8 visible gives a stored position of 12.
        fragment.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = fragment.adapter.getCount() - 1;    //数据集最后一项的索引
        // With the header at position 0, data rows sit at positions 1 to count, so count + 1 is
        // the position just past the last row. A count of 30 gives 31.
        int lastIndex = itemsLastIndex + 2;

        // load the next page once scrolling stops at the end of the list
        if (scrollState == SCROLL_STATE_IDLE && fragment.lastVisiblePosition == lastIndex) {
            // The next page is requested only for a logged-in user.
            if (RequestUtils.isLoggedIn())
                fragment.loadOrderList();
        }
    }
}
