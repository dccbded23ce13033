/*
 * Collects one day's decoration in two fields that the calendar view reads back when it builds
 * that day's cell; a fresh facade is made for each day on every render.
 */
package com.example.calendarlib

import android.graphics.drawable.Drawable

/**
 * What the decorators set on one day: its background and whether it can be picked. A later
 * decorator overrides an earlier one.
 */
class DayViewFacade {
    internal var drawable: Drawable? = null
    internal var disabled = false

    fun setBackgroundDrawable(drawable: Drawable) {
        this.drawable = drawable
    }

    fun setDaysDisabled(daysDisabled: Boolean) {
        disabled = daysDisabled
    }
}
