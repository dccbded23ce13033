/*
 * Fills a rectangle in proportion to a progress fraction and draws a text label centred over it.
 * Colours and label come from styled attributes in init, which then calls onFinishInflate directly
 * to build the two paints. Setters that use the paints therefore also work on views made in code.
 * An inflated view runs onFinishInflate a second time, rebuilding the paints from the same fields.
 */
package com.xm.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.utils.XUtils;

import app.ui.res.attrs.ViewStyleable;

public class SimpleProgressBar extends View {
    private int pbColorId;
    private int textColorId;
    private String text = "";
    /**
     * Fraction of the width to fill; onDraw treats 0 as full width.
     */
    private float progress;
    private Paint paint;
    private Paint textPaint;


    public SimpleProgressBar(Context context) {
        super(context);
        init(null, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public SimpleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        initAttributes(attrs, defStyle);
        // A view made in code is never inflated, so its paints are built here as well.
        onFinishInflate();

    }

    private void initAttributes(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, ViewStyleable.SIMPLE_PROGRESS_BAR, defStyle, 0);
        // Defaults are a red bar and black text when the attributes are absent.
        pbColorId = a.getColor(2, Color.RED);
        textColorId = a.getColor(0, Color.BLACK);
        text = a.getString(1);
        // A missing attribute gives null, which is replaced by an empty string so measureText and
        // drawText always get a value.
        if (text == null) {
            text = "";
        }

        a.recycle();
    }

    public int getPbColorId() {
        return pbColorId;
    }

    public float getProgress() {
        return progress;
    }

    public String getText() {
        return text;
    }

    public int getTextColorId() {
        return textColorId;
    }


    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Zero progress fills the whole width, the same as 1. Otherwise the fill is proportional:
        // 0.25 on a 200 px view fills 50 px.
        if (progress != 0) {
            canvas.drawRect(0, 0, progress * getWidth(), getHeight(), paint);
        } else {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        final float length = textPaint.measureText(text);
        final float textHeight = textPaint.descent() - textPaint.ascent(); // 文本高度
        // Centres the text vertically with baseline = (height + textHeight) / 2 - descent. For
        // example, height 40, ascent -15 and descent 5 give textHeight 20, then 60 / 2 - 5 = 25.
        final float textBaseY = getMeasuredHeight() + textHeight;
        // Horizontal centring: half the space left after the text width.
        canvas.drawText(text, (getMeasuredWidth() - length) / 2, textBaseY / 2 - textPaint.descent(), textPaint);

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        paint = new Paint();
        textPaint = new Paint();
        paint.setColor(pbColorId);
        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(textColorId);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeWidth(0);
        textPaint.setTextSize(XUtils.dp2px(getContext(), 16)); // 字号

    }

    public void setPbColorId(int pbColorId) {
        this.pbColorId = pbColorId;
        // This treats the argument as a colour resource id and resolves it, while the field keeps
        // the raw id; the attribute path stores a colour value.
        paint.setColor(getResources().getColor(pbColorId));
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        // No invalidate follows, so the new text shows on the next redraw caused by something
        // else.
        this.text = text;
    }

    public void setTextColorId(int textColorId) {
        this.textColorId = textColorId;
        // Takes a colour value directly, not a resource id.
        textPaint.setColor(textColorId);
        invalidate();
    }
}
