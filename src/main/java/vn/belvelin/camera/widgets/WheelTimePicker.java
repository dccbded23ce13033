/*
 * A two-wheel 24-hour time picker. It inflates hour and minute number pickers, starts them at the
 * current local time and limits them to 0–23 and 0–59. Both wheels share the same styling except
 * for alignment. When the minute wheel wraps, the hour is carried. The getters and setters read
 * and write the wheels' values directly.
 */
package vn.belvelin.camera.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import ftel.cmr.camera.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WheelTimePicker extends LinearLayout {
    public CustomNumberPicker hourPicker;
    public CustomNumberPicker minutePicker;

    public WheelTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.wheel_time_picker, this);
        hourPicker = findViewById(R.id.np_hour);
        minutePicker = findViewById(R.id.np_minute);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.sf_pro_display_regular);
        // Each value is formatted as a two-digit 24-hour field and then parsed, so 09:05 gives
        // hour 9 and minute 5.
        hourPicker.setValue(Integer.parseInt(new SimpleDateFormat("HH", Locale.getDefault()).format(Calendar.getInstance().getTime())));
        minutePicker.setValue(Integer.parseInt(new SimpleDateFormat("mm", Locale.getDefault()).format(Calendar.getInstance().getTime())));

        // The ranges are inclusive: hours 0 to 23 and minutes 0 to 59.
        hourPicker.setMaxValue(23);
        hourPicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setMinValue(0);
        hourPicker.setFadingEdgeEnabled(false);
        minutePicker.setFadingEdgeEnabled(false);
        hourPicker.setDividerColor(ContextCompat.getColor(context, R.color.transparent));
        minutePicker.setDividerColor(ContextCompat.getColor(context, R.color.transparent));
        hourPicker.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary_30));
        minutePicker.setTextColor(ContextCompat.getColor(context, R.color.color_text_primary_30));
        hourPicker.setSelectedTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
        minutePicker.setSelectedTextColor(ContextCompat.getColor(context, R.color.color_text_primary));
        hourPicker.setTextSize(getResources().getDimension(com.example.zxing.R.dimen.sp_28));
        minutePicker.setTextSize(getResources().getDimension(com.example.zxing.R.dimen.sp_28));
        hourPicker.setSelectedTextSize(getResources().getDimension(com.example.zxing.R.dimen.sp_32));
        minutePicker.setSelectedTextSize(getResources().getDimension(com.example.zxing.R.dimen.sp_32));
        minutePicker.setTypeface(typeface);
        hourPicker.setTypeface(typeface);
        // %02d pads single digits, so 7 is shown as 07.
        hourPicker.setFormatter("%02d");
        minutePicker.setFormatter("%02d");
        // The two wheels are given different alignment values, applied the same way to normal and
        // selected text.
        minutePicker.setTextAlign(2);
        hourPicker.setTextAlign(0);
        hourPicker.setSelectedTextAlign(0);
        minutePicker.setSelectedTextAlign(2);
        minutePicker.setOnValueChangedListener(new CustomNumberPicker.OnValueChangeListener() {
            @Override
            public final void onValueChanged(int oldVal, int newVal) {
                // Only a jump between exactly 0 and 59 carries the hour. Going from 0 to 59 steps
                // the hour back, and going from 59 to 0 steps it forward, so 10:59 rolling to
                // minute 0 shows 11:00. Other jumps leave the hour unchanged.
                if (oldVal == 0 && newVal == 59) {
                    hourPicker.setValue(hourPicker.getValue() - 1);
                }
                if (oldVal == 59 && newVal == 0) {
                    hourPicker.setValue(hourPicker.getValue() + 1);
                }
            }
        });
    }

    /**
     * getCurrentHour and getHour return the same wheel value; the same holds for getCurrentMinute
     * and getMinute.
     */
    public int getCurrentHour() {
        return hourPicker.getValue();
    }

    public int getCurrentMinute() {
        return minutePicker.getValue();
    }

    public int getHour() {
        return hourPicker.getValue();
    }

    public int getMinute() {
        return minutePicker.getValue();
    }

    /**
     * The value is passed to the wheel without any range check here.
     */
    public void setHour(int hour) {
        hourPicker.setValue(hour);
    }

    public void setMinute(int minute) {
        minutePicker.setValue(minute);
    }
}
