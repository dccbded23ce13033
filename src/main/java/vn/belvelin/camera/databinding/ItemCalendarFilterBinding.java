/*
 * Base binding type for a calendar filter item, holding the day, week and month text views and the
 * calendar view taken from the layout, plus the filter and view-holder callback variables. Reading
 * a variable returns its field directly, while writing goes through the abstract setters a
 * concrete subclass implements.
 */
package vn.belvelin.camera.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.calendarlib.MaterialCalendarView;

import vn.belvelin.camera.domain.entities.FilterCalendar;
import vn.belvelin.camera.ui.filter.calendar.adapter.CalendarFilterViewHolder;

public abstract class ItemCalendarFilterBinding extends ViewDataBinding {
    public final MaterialCalendarView calendarView;
    public final TextView dayText;
    public final TextView monthText;
    public final TextView weekText;
    public FilterCalendar mFilter;
    public CalendarFilterViewHolder.Callback mCallback;

    public ItemCalendarFilterBinding(Object _bindingComponent, View _root,
        TextView dayText, TextView weekText, TextView monthText, MaterialCalendarView calendarView) {
        // The trailing 0 is the number of observable fields this binding tracks.
        super(_bindingComponent, _root, 0);
        this.dayText = dayText;
        this.weekText = weekText;
        this.monthText = monthText;
        this.calendarView = calendarView;
    }

    public FilterCalendar getFilter() {
        return mFilter;
    }

    public abstract void setFilter(FilterCalendar filter);

    public CalendarFilterViewHolder.Callback getCallback() {
        return mCallback;
    }

    public abstract void setCallback(CalendarFilterViewHolder.Callback callback);
}
