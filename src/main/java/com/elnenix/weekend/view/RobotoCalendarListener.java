package com.elnenix.weekend.view;

import java.util.Date;

/**
 * Receives day taps and the month buttons of a RobotoCalendarView.
 */
public interface RobotoCalendarListener {

    void onDateSelected(Date date);

    void onNextMonth();

    void onPrevMonth();
}
