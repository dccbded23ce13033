/*
 * Draws a filled circle under each line the span covers, centred between the line's left and right
 * edges and sitting one radius below the baseline. A color of 0 means the paint's current color is
 * used; any other color is set only for the draw.
 */
package com.example.calendarlib.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

public class DotSpan implements LineBackgroundSpan {
    public static final float DEFAULT_RADIUS = 3F;
    private final float radius;
    private final int color;

    public DotSpan() {
        radius = DEFAULT_RADIUS;
        color = 0;
    }

    public DotSpan(int color) {
        this.radius = DEFAULT_RADIUS;
        this.color = color;
    }

    public DotSpan(float radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    public DotSpan(float radius) {
        this.radius = radius;
        this.color = 0;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint,
                               int left, int right, int top, int baseline, int bottom,
                               CharSequence charSequence, int start, int end, int lineNum) {
        int oldColor = paint.getColor();
        if (color != 0) {
            paint.setColor(color);
        }
        // The sum is divided as ints before widening, so left 0 and right 5 give x = 2, not 2.5.
        float x = (left + right) / 2;
        float y = baseline + radius;
        canvas.drawCircle(x, y, radius, paint);
        // Restores the color read before drawing, so the shared Paint is left as the caller had it
        // for later text.
        paint.setColor(oldColor);
    }
}
