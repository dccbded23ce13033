/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview.CalendarDay),
 * which no registry serves: one day, with 1-based months, as a threetenbp LocalDate.
 */
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/**
 * Unlike the library's CalendarDay, no equals here, so same-date days compare unequal.
 */
public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }
}
