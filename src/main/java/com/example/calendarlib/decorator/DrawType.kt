/*
 * Picks how a calendar day is drawn: a disabled state or one of four marker styles, each of which
 * maps its mutable isToday flag to a drawable resource for today or for other days.
 */
package com.example.calendarlib.decorator

import androidx.annotation.DrawableRes

import com.example.calendarlib.R

sealed class DrawType {
    object DisableDay : DrawType()
    data class OnlyMoments(var isToday: Boolean = false) : DrawType() {
        @DrawableRes
        fun getBackground() = if (isToday) R.drawable.bg_today_moments else R.drawable.bg_moments
    }

    data class OnlyRecords(var isToday: Boolean = false) : DrawType() {
        @DrawableRes
        fun getBackground() =
            if (isToday) R.drawable.bg_today_records else R.drawable.bg_record
    }

    data class BothMomentsRecords(var isToday: Boolean = false) : DrawType() {
        @DrawableRes
        fun getBackground() =
            if (isToday) R.drawable.bg_today_both_moments_records else R.drawable.bg_both_moments_record
    }

    /**
     * isToday is ignored here, so both cases return the same today-style empty drawable.
     */
    data class EmptyMoments(var isToday: Boolean = false) : DrawType() {
        @DrawableRes
        fun getBackground() =
            R.drawable.bg_today_empty_moments_records
    }
}
