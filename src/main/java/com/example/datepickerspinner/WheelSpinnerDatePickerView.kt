/*
 * A three-wheel day, month and year picker whose single source of truth is timestampSelected, a
 * timestamp in seconds. Wheel changes flow through the shared value listener into setDateSelected,
 * which rebuilds the timestamp; its setter then resizes the day wheel for the month and pushes
 * day, month and year back onto the wheels. When a wheel stops scrolling on a date later than now,
 * the scroll listener resets the selection to the current time and animates the day and month
 * wheels there. Months are zero-based throughout, matching Calendar.MONTH.
 */
package com.example.datepickerspinner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.example.datepickerspinner.databinding.WheelSpinnerDatePickerBinding

import java.util.Calendar

import org.threeten.bp.Month
import org.threeten.bp.YearMonth

class WheelSpinnerDatePickerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Starts at the current time. The setter resizes the day wheel before writing the wheel
     * values, so a day such as 31 is within range when updateSelectedDate assigns it.
     */
    var timestampSelected: Long = Utils.getTimestampCurrent()
        set(value) {
            field = value
            updateDayMaxValue(
                    Utils.getYearByTimestamp(value), Utils.getMonthByTimestamp(
                    timestampSelected
            )
            )

            updateSelectedDate()
        }

    /**
     * Inflated and attached to this layout by its initializer, which runs before init; both init
     * and the listeners read it.
     */
    private val viewBinding: WheelSpinnerDatePickerBinding =
            WheelSpinnerDatePickerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Shared by all three wheels; it rebuilds the date from the value of the wheel that changed
     * plus the current values of the other two, telling them apart by view id.
     */
    private val onValueChangeListener = DateNumberPickerView.OnValueChangeListener { view, oldValue, newValue ->
        when (view?.id) {
            R.id.np_day ->
                setDateSelected(
                        viewBinding.npYear.value, viewBinding.npMonth.value, view.value
                )

            R.id.np_month -> setDateSelected(
                    viewBinding.npYear.value, view.value, viewBinding.npDay.value
            )

            R.id.np_year -> setDateSelected(
                    view.value, viewBinding.npMonth.value, viewBinding.npDay.value
            )
        }
    }
    /**
     * Shared by all three wheels. Assigning timestampSelected already writes the wheel values
     * through the setter; the delayed smooth scrolls then animate the day and month wheels to the
     * current date. The year wheel is not scrolled in any branch.
     */
    private val onScrollListener =
            DateNumberPickerView.OnScrollListener { view, scrollState ->
                val currentDate = Utils.getTimestampCurrent()
                // Once scrolling stops, a date in the future is pulled back to today
                if (scrollState == 0) {
                    if (timestampSelected > currentDate) {
                        timestampSelected = currentDate
                        when (view.id) {
                            R.id.np_day -> {
                                scrollToCurrentPosition(
                                        view, Utils.getDayByTimestamp(timestampSelected)
                                )
                                scrollToCurrentPosition(
                                        viewBinding.npMonth,
                                        Utils.getMonthByTimestamp(timestampSelected)
                                )
                            }

                            R.id.np_month -> {
                                scrollToCurrentPosition(
                                        viewBinding.npDay,
                                        Utils.getDayByTimestamp(timestampSelected)
                                )
                                scrollToCurrentPosition(
                                        view, Utils.getMonthByTimestamp(timestampSelected)
                                )
                            }

                            R.id.np_year -> {
                                scrollToCurrentPosition(
                                        viewBinding.npDay,
                                        Utils.getDayByTimestamp(timestampSelected)
                                )
                                scrollToCurrentPosition(
                                        viewBinding.npMonth,
                                        Utils.getMonthByTimestamp(timestampSelected)
                                )
                            }
                        }
                    }
                }
            }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val sfProRegularTypeface =
                ResourcesCompat.getFont(context, R.font.sf_pro_text_regular)
        val sfProSemiBoldTypeface =
                ResourcesCompat.getFont(context, R.font.sf_pro_text_semibold)
        // Day wheel range runs from 1 to the length of the selected month, with "%02d" labels so
        // that 7 shows as 07.
        viewBinding.npDay.apply {
            minValue = MIN_DAY
            updateDayMaxValue(
                    Utils.getYearByTimestamp(timestampSelected), Utils.getMonthByTimestamp(
                    timestampSelected
            )
            )
            setTextColor(ContextCompat.getColor(context, R.color.color_text_date_picker))
            setSelectedTextColor(
                    ContextCompat.getColor(context, R.color.color_text_selected_date_picker)
            )
            textSize = resources.getDimension(R.dimen.sp_16)
            setSelectedTextSize(resources.getDimension(R.dimen.sp_18))
            typeface = sfProRegularTypeface
            setSelectedTypeface(sfProSemiBoldTypeface)
            setFormatter(NUMBER_FORMAT)
            setOnValueChangedListener(onValueChangeListener)
            setOnScrollListener(onScrollListener)
        }

        // The month wheel holds 0 to 11 and shows entries of the string array in place of the
        // numbers, indexed by those values.
        viewBinding.npMonth.run {
            minValue = MIN_MONTH
            maxValue = MAX_MONTH
            displayedValues = resources.getStringArray(R.array.monthStringArray)
            setTextColor(ContextCompat.getColor(context, R.color.color_text_date_picker))
            setSelectedTextColor(
                    ContextCompat.getColor(context, R.color.color_text_selected_date_picker)
            )
            textSize = resources.getDimension(R.dimen.sp_16)
            setSelectedTextSize(resources.getDimension(R.dimen.sp_18))
            typeface = sfProRegularTypeface
            setSelectedTypeface(sfProSemiBoldTypeface)
            setOnValueChangedListener(onValueChangeListener)
            setOnScrollListener(onScrollListener)
        }

        viewBinding.npYear.apply {
            minValue = MIN_YEAR
            // The newest selectable year is the current year, read by formatting now as "yyyy" and
            // parsing the result.
            maxValue = Utils.getCurrentTime(DATE_FORMAT_YEAR).toInt()
            setTextColor(ContextCompat.getColor(context, R.color.color_text_date_picker))
            setSelectedTextColor(
                    ContextCompat.getColor(context, R.color.color_text_selected_date_picker)
            )
            textSize = resources.getDimension(R.dimen.sp_16)
            setSelectedTextSize(resources.getDimension(R.dimen.sp_18))
            typeface = sfProRegularTypeface
            setSelectedTypeface(sfProSemiBoldTypeface)
            setOnValueChangedListener(onValueChangeListener)
            setOnScrollListener(onScrollListener)
        }

        // Pushes the initial timestamp onto the wheels after all three ranges are set.
        updateSelectedDate()
    }

    /**
     * Example: year 2023, month 1 (February), day 31 gives a lengthOfMonth of 28, so February 28
     * is stored; month + 1 is used because YearMonth is one-based.
     */
    private fun setDateSelected(year: Int, month: Int, day: Int) {
        val calendar = Calendar.getInstance()
        // Calendar.set leaves time of day at the current clock; the day is capped at the month's
        // length so lenient Calendar does not roll it into the next month.
        calendar.set(year, month, minOf(day, YearMonth.of(year, month + 1).lengthOfMonth()))
        timestampSelected = Utils.getTimestamp(calendar)
    }

    /**
     * Sets the day wheel's maximum to the month's length, e.g. (2024, 1) becomes February 2024, a
     * leap year, so the maximum is 29.
     */
    private fun updateDayMaxValue(year: Int, month: Int) {
        val yearMonth = YearMonth.of(year, month + 1)
        viewBinding.npDay.maxValue = Month.of(yearMonth.monthValue).length(
                yearMonth.isLeapYear
        )
    }

    /**
     * Reads each field back from the timestamp, so the wheels show the normalized date that
     * setDateSelected produced.
     */
    private fun updateSelectedDate() {
        viewBinding.apply {
            npDay.value = Utils.getDayByTimestamp(timestampSelected)
            npMonth.value = Utils.getMonthByTimestamp(timestampSelected)
            npYear.value = Utils.getYearByTimestamp(timestampSelected)
        }
    }

    /**
     * Posts the scroll 200 ms later on the picker's message queue, not at once, so it runs after
     * the current scroll callback has returned.
     */
    private fun scrollToCurrentPosition(picker: DateNumberPickerView, position: Int) {
        picker.postDelayed({
            picker.smoothScrollToPosition(
                    position
            )
        }, 200)
    }

    companion object {
        private const val MIN_DAY = 1
        /**
         * Months use Calendar's zero-based range, January 0 to December 11.
         */
        private const val MAX_MONTH = 11
        private const val MIN_MONTH = 0
        private const val MIN_YEAR = 1900
        private const val DATE_FORMAT_MONTH = "MM"
        private const val DATE_FORMAT_YEAR = "yyyy"
        private const val NUMBER_FORMAT = "%02d"
    }
}
