/*
 * Draws a bitmap rotated about the view's centre, driven by a single-thread scheduled executor
 * whose task changes degrees and posts an invalidate. start() begins a slow counter-clockwise
 * swing of 10 degrees every 100 ms. onDraw watches the angle and, once its magnitude reaches 100,
 * replaces the executor with one that turns clockwise 10 degrees every 20 ms with no end. degrees
 * and direction are written on the executor thread and read while drawing on the UI thread.
 * Detaching or going GONE shuts the executor down, and becoming VISIBLE starts the sequence again.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import app.ui.res.attrs.ViewStyleable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RotateView extends View {

    private Paint paint;
    private Bitmap bitmap;
    /**
     * Phase flag: CCW means the opening swing and CW the continuous spin; the runnable picks the
     * sign of its step from it.
     */
    private Path.Direction direction;
    private float degrees;
    /**
     * Replaced by a new executor on each start() and at the phase switch; stop() only shuts down
     * the one currently held.
     */
    private ScheduledExecutorService service;
    /**
     * Step in degrees added or subtracted on each tick.
     */
    private float accumulation;
    /**
     * Tick period in milliseconds, read only when a task is scheduled.
     */
    private long runTimes;
    /**
     * Image resource id, -1 when the attribute is absent; it is decoded in onFinishInflate.
     */
    private int srcId;


    public RotateView(Context context) {
        super(context);
        init(null, 0);
    }

    public RotateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public RotateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        initAttributes(attrs, defStyle);
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, ViewStyleable.ROTATE_VIEW, defStyle, 0);
        srcId = a.getResourceId(0, -1);
        a.recycle();
    }

    /**
     * Takes the spec size as given under EXACTLY. Otherwise it uses bitmap height plus vertical
     * padding, capped by the spec under AT_MOST: a 48 px bitmap with 4 px padding on each side
     * under AT_MOST 40 measures min(40, 56) = 40. Without a bitmap the height is zero.
     */
    private int measureHeight(int heightMeasureSpec) {
        if (null == bitmap)
            return 0;
        final int specMode = MeasureSpec.getMode(heightMeasureSpec);
        final int specSize = MeasureSpec.getSize(heightMeasureSpec);
        int result = specSize;
        if (specMode != MeasureSpec.EXACTLY) {
            final int intrinsicHeight = bitmap.getHeight();
            final int padding = getPaddingTop() + intrinsicHeight + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(specSize, padding);
            } else {
                result = padding;
            }
        }
        return result;
    }

    /**
     * Same rule as measureHeight, applied to bitmap width and horizontal padding.
     */
    private int measureWidth(int widthMeasureSpec) {
        if (null == bitmap)
            return 0;
        final int specMode = MeasureSpec.getMode(widthMeasureSpec);
        final int specSize = MeasureSpec.getSize(widthMeasureSpec);
        int result = specSize;
        if (specMode != MeasureSpec.EXACTLY) {
            final int intrinsicWidth = bitmap.getWidth();
            final int padding = getPaddingLeft() + intrinsicWidth + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(specSize, padding);
            } else {
                result = padding;
            }
        }
        return result;
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (null == bitmap)
            return;

        if (direction == Path.Direction.CCW) {
            canvas.rotate(degrees, (getWidth() * 1.0f) / 2.0f, (getHeight() * 1.0f) / 2.0f);
            // after the first backward swing, switch to continuous faster clockwise rotation
            if (Math.abs(degrees) >= 100) {
                // Ten ticks of 10 degrees from zero reach -100 after about one second; the new 20
                // ms period gives roughly 500 degrees per second.
                runTimes = 20;
                accumulation = 10;
                direction = Path.Direction.CW;
                // The slow executor is shut down before the new one is made, so no further
                // counter-clockwise steps are scheduled.
                stop();
                service = Executors.newScheduledThreadPool(1);
                service.scheduleAtFixedRate(new RotateRunable(), 10, runTimes, TimeUnit.MILLISECONDS);
            }
        } else {
            canvas.rotate(degrees, (getWidth() * 1.0f) / 2.0f, (getHeight() * 1.0f) / 2.0f);
        }

        // The bitmap is drawn at the origin through the canvas already rotated about the view
        // centre.
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        // Only inflated views reach this, so a RotateView built in code keeps a null bitmap and
        // measures and draws nothing.
        if (srcId != 0) {
            bitmap = BitmapFactory.decodeResource(getResources(), srcId);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Replaces the size that super.onMeasure stored with the bitmap-based dimensions.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // INVISIBLE matches neither branch, so the rotation keeps running while the view is
        // hidden.
        if (visibility == View.GONE) {
            stop();
        } else if (visibility == View.VISIBLE) {
            start();
        }

    }

    public void start() {
        // Stopping first keeps an earlier executor from scheduling more ticks. degrees is not
        // reset, so if its magnitude is already 100 or more, the next draw switches straight to
        // the clockwise phase.
        stop();
        runTimes = 100;
        accumulation = 10;
        direction = Path.Direction.CCW;
        service = Executors.newScheduledThreadPool(1);
        service.scheduleAtFixedRate(new RotateRunable(), 10, runTimes, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (service != null)
            service.shutdown();
    }

    public class RotateRunable implements Runnable {
        @Override
        public void run() {
            switch (direction) {
                case CCW:
                    degrees -= accumulation;
                    break;
                case CW:
                    degrees += accumulation;
                    // Java's remainder keeps the sign, so starting from -100 the angle climbs
                    // through 0 to 350, and 360 wraps to 0.
                    degrees %= 360;
                    break;
            }

            // postInvalidate is used because this runs on the executor thread rather than the UI
            // thread.
            postInvalidate();
        }
    }
}
