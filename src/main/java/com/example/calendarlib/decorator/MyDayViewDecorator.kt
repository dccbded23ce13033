/*
 * Decorates a fixed set of calendar days with one DrawType. shouldDecorate reports whether a day
 * is in that set, and decorate either disables the matching days or enables them and sets the
 * background drawable that the DrawType selects.
 */
package com.example.calendarlib.decorator

import android.content.Context

import androidx.core.content.ContextCompat

import com.example.calendarlib.CalendarDay
import com.example.calendarlib.DayViewDecorator
import com.example.calendarlib.DayViewFacade

class MyDayViewDecorator(
    private var context: Context, collectionDays: Collection<CalendarDay>,
    private val drawType: DrawType
) : DayViewDecorator {

    /**
     * Copied into a HashSet so each shouldDecorate call is a hash lookup; duplicate days collapse,
     * and later changes to the passed collection are not seen. Membership relies on CalendarDay's
     * equals and hashCode.
     */
    private val hashSetDays = HashSet(collectionDays)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return hashSetDays.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        when (drawType) {
            is DrawType.DisableDay -> {
                view.setDaysDisabled(true)
            }
            is DrawType.BothMomentsRecords -> {
                view.setDaysDisabled(false)

                // If the drawable cannot be loaded, the elvis return leaves decorate early, after
                // the day has already been enabled but with no background set.
                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        (drawType as DrawType.BothMomentsRecords).getBackground()
                    ) ?: return
                )
            }
            is DrawType.OnlyRecords -> {
                view.setDaysDisabled(false)

                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        (drawType as DrawType.OnlyRecords).getBackground()
                    ) ?: return
                )
            }
            is DrawType.OnlyMoments -> {
                view.setDaysDisabled(false)

                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        (drawType as DrawType.OnlyMoments).getBackground()
                    ) ?: return
                )
            }
            is DrawType.EmptyMoments -> {
                view.setDaysDisabled(false)

                view.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        context,
                        (drawType as DrawType.EmptyMoments).getBackground()
                    ) ?: return
                )
            }
        }
    }

}
