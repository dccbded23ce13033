package vn.belvelin.camera.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The time picker of the do-not-disturb schedule: the wheels wrap around, and rolling the minutes
 * past either end carries into the hour, only when the user turns the wheel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class WheelTimePickerTest {

    private static final int SIZE = 300; // three rows of 100 px

    private WheelTimePicker picker;

    @Before
    public void setUp() {
        // The two-argument constructor is the one a layout inflater calls.
        picker = new WheelTimePicker(RuntimeEnvironment.getApplication(), null);
        layOut(picker.hourPicker);
        layOut(picker.minutePicker);
    }

    @Test
    public void rollingMinutesForwardPastTheHourCarriesIntoTheHour() {
        picker.setHour(14);
        picker.setMinute(59);

        drag(picker.minutePicker, -1); // one row up: the next minute comes to the middle

        assertEquals(15, picker.getHour());
        assertEquals(0, picker.getMinute());
    }

    @Test
    public void rollingMinutesBackPastTheHourTakesAnHourOff() {
        picker.setHour(15);
        picker.setMinute(0);

        drag(picker.minutePicker, 1); // one row down: the previous minute comes to the middle

        assertEquals(14, picker.getHour());
        assertEquals(59, picker.getMinute());
    }

    @Test
    public void theHourWrapsAroundMidnightBothWays() {
        picker.setHour(23);
        picker.setMinute(59);
        drag(picker.minutePicker, -1);
        assertEquals(0, picker.getHour());
        assertEquals(0, picker.getMinute());

        drag(picker.minutePicker, 1);
        assertEquals(23, picker.getHour());
        assertEquals(59, picker.getMinute());

        drag(picker.hourPicker, -1);
        assertEquals(0, picker.getHour());
    }

    @Test
    public void stepsInsideTheHourAndTimesSetByTheAppDoNotCarry() {
        picker.setHour(8);
        picker.setMinute(30);
        drag(picker.minutePicker, -2);
        assertEquals(8, picker.getHour());
        assertEquals(32, picker.getMinute());

        picker.setMinute(59);
        picker.setMinute(60); // wraps to 0 but was not turned by the user
        assertEquals(8, picker.getHour());
        assertEquals(0, picker.getMinute());
    }

    private static void layOut(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, SIZE, SIZE);
    }

    /** Drags the wheel by whole rows: negative moves the finger up, positive down. */
    private static void drag(View wheel, int rows) {
        long time = SystemClock.uptimeMillis();
        float startY = SIZE / 2f;
        float endY = startY + rows * (SIZE / 3f) + Math.signum(rows) * 5;
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, SIZE / 2f, startY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, SIZE / 2f, endY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_UP, SIZE / 2f, endY, 0));
    }
}
