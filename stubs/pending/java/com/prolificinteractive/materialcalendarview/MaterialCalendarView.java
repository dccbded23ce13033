/*
 * Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview.MaterialCalendarView),
 * which no registry serves: the app's own month calendar (com.example.calendarlib), which redraws its
 * days on invalidateDecorators().
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;

public class MaterialCalendarView extends com.example.calendarlib.MaterialCalendarView {

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
