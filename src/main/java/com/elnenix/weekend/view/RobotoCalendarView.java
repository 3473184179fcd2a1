/*
 * Builds every view once in the constructor: a header row, a weekday row and 6 rows of 7 day
 * cells. Each day cell is tagged with its grid index, and the two buttons carry -1 and -2. month
 * holds the first day of the shown month, and offset counts the blank cells before day 1. refresh
 * redraws all 42 cells from month, offset, marked and selected, and one CellClickListener serves
 * every clickable cell by its tag. Marks only last until the next showMonth, which clears them.
 */
package com.elnenix.weekend.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;

/**
 * Month calendar: a title with previous/next buttons, the weekday names and a grid of day
 * cells. Marked days are bold and coloured, the selected day is circled. Taps on a day and on
 * the buttons go to the RobotoCalendarListener; the caller then shows the month it wants.
 */
public class RobotoCalendarView extends LinearLayout {

    private static final int ACCENT = 0xFFFF7F24;

    private final TextView title;
    /**
     * Cell i shows day i - offset + 1. There are 42 cells because offset is at most 6 and a month
     * has at most 31 days, so at most 37 cells are needed.
     */
    private final TextView[] days = new TextView[42];
    private final LinearLayout[] weeks = new LinearLayout[6];
    /**
     * Indexed by day of month, 1 to 31. Slot 0 is never set.
     */
    private final boolean[] marked = new boolean[32];
    private final Calendar month = Calendar.getInstance();
    /**
     * This persists across month changes. refresh circles it only while its year and month match
     * the shown month.
     */
    private Calendar selected;
    private int offset;
    private RobotoCalendarListener listener;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        OnClickListener clicks = new CellClickListener();

        LinearLayout header = row();
        TextView left = cell("<", clicks);
        title = cell("", null);
        TextView right = cell(">", clicks);
        left.setTag(-1);
        right.setTag(-2);
        header.addView(left);
        header.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(right);
        addView(header);

        LinearLayout names = row();
        String[] weekdays = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays uses indexes 1 to 7, starting from Sunday. This formula walks them
            // from the first day of the week. With Monday (2) first, i = 6 gives (2 - 1 + 6) % 7 +
            // 1 = 1, so Sunday comes last.
            TextView name = cell(weekdays[(month.getFirstDayOfWeek() - 1 + i) % 7 + 1], null);
            name.setTextColor(Color.GRAY);
            names.addView(name);
        }
        addView(names);

        for (int w = 0; w < 6; w++) {
            weeks[w] = row();
            for (int d = 0; d < 7; d++) {
                days[w * 7 + d] = cell("", clicks);
                days[w * 7 + d].setTag(w * 7 + d);
                weeks[w].addView(days[w * 7 + d]);
            }
            addView(weeks[w]);
        }
        showMonth(month);
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the month of the given calendar, with no day marked.
     */
    public void showMonth(Calendar calendar) {
        // Only the millisecond value is copied, so later changes to the caller's calendar do not
        // move this view.
        month.setTimeInMillis(calendar.getTimeInMillis());
        month.set(Calendar.DAY_OF_MONTH, 1);
        // For example, a 1st that falls on a Wednesday (4) with Sunday (1) first gives (4 - 1 + 7)
        // % 7 = 3, so cell 3 shows day 1.
        offset = (month.get(Calendar.DAY_OF_WEEK) - month.getFirstDayOfWeek() + 7) % 7;
        java.util.Arrays.fill(marked, false);
        title.setText(DateUtils.formatDateTime(getContext(), month.getTimeInMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NO_MONTH_DAY));
        refresh();
    }

    /**
     * Marks a day of the shown month; days of other months are ignored.
     */
    public void markDate(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        if (inShownMonth(c)) {
            marked[c.get(Calendar.DAY_OF_MONTH)] = true;
            refresh();
        }
    }

    /**
     * Circles the given day whenever its month is shown.
     */
    public void setSelectedDate(Date date) {
        // A fresh Calendar holds its own copy of the time, so later changes to the Date do not
        // affect it.
        selected = Calendar.getInstance();
        selected.setTime(date);
        refresh();
    }

    private boolean inShownMonth(Calendar c) {
        return c.get(Calendar.YEAR) == month.get(Calendar.YEAR) && c.get(Calendar.MONTH) == month.get(Calendar.MONTH);
    }

    private void refresh() {
        int max = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // 0 never matches, because in-month days start at 1.
        int selectedDay = selected != null && inShownMonth(selected) ? selected.get(Calendar.DAY_OF_MONTH) : 0;
        for (int i = 0; i < days.length; i++) {
            int day = i - offset + 1;
            TextView cell = days[i];
            boolean inMonth = day >= 1 && day <= max;
            cell.setText(inMonth ? String.valueOf(day) : "");
            cell.setEnabled(inMonth);
            // marked[day] is read only when inMonth is true, which keeps the index between 1 and
            // 31.
            cell.setTypeface(null, inMonth && marked[day] ? Typeface.BOLD : Typeface.NORMAL);
            if (inMonth && day == selectedDay) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(ACCENT);
                cell.setBackgroundDrawable(circle);
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackgroundDrawable(null);
                cell.setTextColor(inMonth && marked[day] ? ACCENT : Color.DKGRAY);
            }
        }
        for (int w = 0; w < weeks.length; w++) {
            // A week row shows only if its first cell holds a day of the month. With offset 0 and
            // 28 days, weeks 4 and 5 would start at 29 and 36, so both hide.
            weeks[w].setVisibility(w * 7 - offset + 1 <= max ? VISIBLE : GONE);
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell(String text, OnClickListener clicks) {
        TextView cell = new TextView(getContext());
        // Converts 8 dp into pixels for the current screen density.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        cell.setPadding(0, pad, 0, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setText(text);
        // Zero width with weight 1 makes cells share the row equally. The title's weight of 5
        // widens it.
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (clicks != null) {
            cell.setOnClickListener(clicks);
        }
        return cell;
    }

    private final class CellClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            int tag = (Integer) v.getTag();
            if (tag == -1) {
                if (listener != null) {
                    listener.onPrevMonth();
                }
            } else if (tag == -2) {
                if (listener != null) {
                    listener.onNextMonth();
                }
            } else {
                // Cells outside the month are disabled by refresh, so tag - offset + 1 here is a
                // day within the month. Cloning leaves month untouched.
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, tag - offset + 1);
                // Clearing the time fields makes the reported Date midnight of the tapped day.
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                selected = day;
                // The circle moves to the tapped day before the listener is told.
                refresh();
                if (listener != null) {
                    listener.onDateSelected(day.getTime());
                }
            }
        }
    }
}
