/*
 * A per-day styling hook: the calendar view calls decorate only for the days this decorator
 * matches.
 */
package com.example.calendarlib

/**
 * Decorates the days for which shouldDecorate is true; the calendar asks again whenever its
 * decorators change.
 */
interface DayViewDecorator {
    fun shouldDecorate(day: CalendarDay): Boolean

    fun decorate(view: DayViewFacade)
}
