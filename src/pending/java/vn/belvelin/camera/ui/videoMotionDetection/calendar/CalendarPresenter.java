/*
 * Backs the motion calendar. It parses the motion date from the fragment bundle and fixes a date
 * window. When the user picks today or an earlier day, it highlights that day and builds start and
 * end time strings covering the whole day. It then sends those strings to the MotionNavigator so
 * the motion list is reloaded.
 */
package vn.belvelin.camera.ui.videoMotionDetection.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import shared.common.utils.AppUtils;

import java.util.Calendar;

import org.threeten.bp.LocalDate;
import org.threeten.bp.Month;

import camera.client.core.network.error.ErrorCallback;
import camera.client.core.ui.motion.calendar.CalendarView;
import camera.client.core.ui.motion.calendar.MotionNavigator;
import camera.client.core.ui.motion.calendar.SelectedDayDecorator;

import vn.belvelin.camera.core.fragment.BasePresenter;

public class CalendarPresenter extends BasePresenter<CalendarView> implements ErrorCallback, OnDateSelectedListener {

    /**
     * Stays 0 when there is no bundle or no "PK_KEY".
     */
    public int recordId = 0;
    /**
     * Assigned from outside this class. onDateSelected sends its time range through it.
     */
    public MotionNavigator motionListener;
    public LocalDate selectedDate;
    public LocalDate yearStart;
    public LocalDate yearEnd;
    /**
     * The decorator is kept here so each selection updates the same instance the calendar draws.
     */
    public SelectedDayDecorator selectedDay = new SelectedDayDecorator();

    public CalendarPresenter(@Nullable Bundle savedState) {
        if (savedState != null) {
            recordId = savedState.getInt("PK_KEY", 0);
            // "DATA_MOTION" is split on dashes into year, month and day, in that order. A string
            // with fewer than three numeric parts throws while parsing.
            String[] data = savedState.getString("DATA_MOTION").split("-");
            selectedDate = LocalDate.of(Integer.parseInt(data[0]), Integer.parseInt(data[1]), Integer.parseInt(data[2]));
            // The window runs from January 1 of last year to December 31 of this year, two full
            // calendar years.
            yearStart = LocalDate.of(LocalDate.now().getYear() - 1, Month.JANUARY, 1);
            yearEnd = LocalDate.of(LocalDate.now().getYear(), Month.DECEMBER, 31);
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // Days after today are ignored, so the current and past days are the only selectable
        // ones.
        if (date.getDate().isAfter(LocalDate.now())) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, date.getYear());
        // CalendarDay months are 1-based, but java.util.Calendar months are 0-based. For example,
        // a CalendarDay month of 1 becomes 0, which is Calendar.JANUARY.
        calendar.set(Calendar.MONTH, date.getMonth() - 1);
        calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
        // The time fields do not reach the output. Both format patterns quote their times as
        // literals, so startTime always ends in T00:00:00 and endTime in T23:59:59.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);

        selectedDay.setSelectedDay(date.getDate());
        // The widget redraws its decorators only when asked, so this call makes the new highlight
        // appear.
        widget.invalidateDecorators();
        String startTime = AppUtils.formatDate(calendar.getTime(), "yyyy-MM-dd'T'00:00:00");
        String endTime = AppUtils.formatDate(calendar.getTime(), "yyyy-MM-dd'T'23:59:59");
        // Both strings carry the same date, so the list is reloaded for that single day.
        motionListener.refreshMotionList(startTime, endTime);
    }
}
