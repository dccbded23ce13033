/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview.OnDateSelectedListener),
 * which no registry serves: told of the day picked in the calendar.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
