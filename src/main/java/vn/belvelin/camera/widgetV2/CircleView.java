/*
 * Draws a filled circle centred in the view's padded content area, with an optional ring around
 * it. The public fields hold the drawing state. The setters change that state and call invalidate,
 * so onDraw repaints with the new values. The two Paint objects are created once in the
 * constructor and reused on every draw.
 */
package vn.belvelin.camera.widgetV2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ftel.cmr.camera.R;

public class CircleView extends View {
    public Paint fillPaint, strokePaint;
    public int circleColor = Color.RED;
    public boolean showStroke = false;
    public int strokeColor = Color.GRAY;
    public float strokeWidth;
    /**
     * Size of the circle's bounds in pixels; 0 uses the padded content area.
     */
    public int circleWidth, circleHeight;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Only the fill paint is set up here, with anti-aliasing; the stroke paint gets its colour,
     * style and width inside onDraw, and only when the stroke is shown.
     */
    public final void initPaints() {
        fillPaint = new Paint();
        strokePaint = new Paint();
        fillPaint.setAntiAlias(true);

    }


    public int getCircleColor() {
        return circleColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int contentWidth = width - (paddingRight + paddingLeft);
        int contentHeight = height - (paddingBottom + paddingTop);

        // A positive circleWidth or circleHeight replaces the content size on that axis, and the
        // smaller side sets the diameter. For example, a 120x100 view with 10 px padding on every
        // side has 100x80 content, so radius = min(100, 80) / 2 = 40.
        int radius = Math.min(circleWidth > 0 ? circleWidth : contentWidth, circleHeight > 0 ? circleHeight : contentHeight) / 2;
        // The centre sits in the middle of the content area, shifted by the left and top padding;
        // with the numbers above, centerX = 100 / 2 + 10 = 60 and centerY = 80 / 2 + 10 = 50.
        int centerX = contentWidth / 2 + paddingLeft;
        int centerY = contentHeight / 2 + paddingTop;
        fillPaint.setColor(circleColor);
        // The filled disc is drawn first, so the ring drawn after it paints on top.
        canvas.drawCircle(centerX, centerY, showStroke ? radius - strokeWidth : radius, fillPaint);

        if (showStroke) {
            // The width is read from the dimension resource on every draw with the stroke shown. A
            // STROKE-style paint centres its line on the circle at radius - strokeWidth.
            strokeWidth = getContext().getResources().getDimensionPixelSize(R.dimen.dp_4);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawCircle(centerX, centerY, radius - strokeWidth, strokePaint);
        }

    }

    /**
     * Color.parseColor throws IllegalArgumentException for text it cannot parse; the exception is
     * caught, so circleColor keeps its old value and no redraw is requested.
     */
    public void setCircleColor(String color) {
        try{
            circleColor = Color.parseColor(color);
            invalidate();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setIsShowStroke(boolean showStroke) {
        this.showStroke = showStroke;
        invalidate();
    }


    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeColor(String color) {
        try{
            strokeColor = Color.parseColor(color);
            invalidate();

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }
}
