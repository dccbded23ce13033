/*
 * Draws a horizontal record timeline: each char in the two-dimensional record array holds two
 * 4-bit type codes, and each code fills one equal-width column in the colour that
 * RecordInfo.color_type gives for it. A fixed strip at the bottom holds the axis lines, five tick
 * marks and an optional time label. Callers push data and settings through the setters, and the
 * view draws only after setShow(true). None of the setters call invalidate, so a new value appears
 * only on the next redraw.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.xm.ui.widget.data.RecordInfo;

import ui.res.attr.styleable.ViewStyleable;

public class XMRecordView extends View
{	
	/**
	 * Divisor for column width: each code column spans 60 of these units across the full view
	 * width. It must be non-zero before a known type code is drawn, or the integer division throws
	 * ArithmeticException.
	 */
	private int mTimeUnit;
	private Paint mPaint = new Paint();
	private Paint mLinePaint = new Paint();
	/**
	 * Pixels reserved at the bottom for the axis, ticks and label; colour columns stop at its top
	 * edge.
	 */
	private static final int BOTTOM_LINE_HEIGHT = 40;
	private String mShowTime;
	private char[][] mRecordInfos;
	private boolean mbShow = false;
	private boolean mbLast = false;
	
	
	
	
	private int mLineColor;
	private int mTimeTextColor;
	private float mTimeTextSize;
	private float mTimeBottomPadding;
	private float mTimeLineSize;
	private int mAlpha;
	
	public int getTimeUnit() {
		return mTimeUnit;
	}

	/**
	 * With no attributes every styled field keeps its Java default of 0, so initData gives the
	 * paints zero stroke, zero alpha, colour 0 and text size 0.
	 */
	public XMRecordView(Context context)
	{
		super(context);
		initData();
	}
	
	public XMRecordView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		TypedArray styledAttributes = context.obtainStyledAttributes(attrs, ViewStyleable.RecordView);
		
		mLineColor = styledAttributes.getColor(2, Color.GRAY);
		mTimeTextColor = styledAttributes.getColor(2, Color.GRAY);
		mTimeTextSize = styledAttributes.getDimension(5, 25.0f);
		mTimeBottomPadding = styledAttributes.getDimension(5, 5.0f);
		mTimeLineSize = styledAttributes.getDimension(3, 1.5f);
		mAlpha = styledAttributes.getInteger(0, 204);// 204 = .8*255
		
		// Recycled only after all attribute values are read; initData must follow because it
		// copies these fields into the paints.
		styledAttributes.recycle();
		initData();
	}
	
	private void initData(){		
		mPaint.setStrokeWidth(mTimeLineSize);
		mPaint.setAntiAlias(true);
		mPaint.setAlpha(mAlpha);
		
		mLinePaint.setStrokeWidth(mTimeLineSize);
		mLinePaint.setAntiAlias(true);
		mLinePaint.setColor(mLineColor);
		mLinePaint.setTextSize(mTimeTextSize);
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		// While hidden, nothing is drawn, not even the axis.
		if(!mbShow)
			return;
		
		if(mRecordInfos != null && mRecordInfos.length>0){
			// Draw the record time
			int nIndex = 0;
			
			for(char[] arrData : mRecordInfos){
				if(arrData != null){
					char infoType;
					

					// The lower 4 bit
					for(char data : arrData){
						infoType = (char) (data&0xF);
						// Code 0 and codes at or beyond the table length draw nothing, but the
						// column is still used up below.
						if(infoType < RecordInfo.color_type.length  && infoType >0 ){ // known types only
							mPaint.setColor(RecordInfo.color_type[infoType]);
							// Example: width 720, mTimeUnit 3600, nIndex 3 gives x from
							// 720*3*60/3600 = 36 to 720*4*60/3600 = 48, a 12 px column.
							canvas.drawRect(getWidth() * nIndex * 60/ mTimeUnit, 0, getWidth() * ((nIndex+1) * 60)/mTimeUnit, getHeight() - BOTTOM_LINE_HEIGHT, mPaint);
						}
						nIndex++;
						
						// The higher 4 bit
						infoType = (char) ((data>>4)&0xF);
						if(infoType < RecordInfo.color_type.length && infoType > 0){
							mPaint.setColor(RecordInfo.color_type[infoType]);
							canvas.drawRect(getWidth() * (nIndex*60)/mTimeUnit, 0, getWidth() * ((nIndex+1) * 60)/mTimeUnit, getHeight() - BOTTOM_LINE_HEIGHT, mPaint);
						}
						nIndex++;
					}
				}
			}
		}
			
		// Top border at y=1. Below it come the baseline at the strip top, a separator at x=1,
		// ticks at width*i/6 that reach halfway into the strip, and the label drawn at height
		// minus mTimeBottomPadding.
		canvas.drawLine(0, 1, getWidth(), 1, mLinePaint);
		// Draw the time axis base line
		canvas.drawLine(0, getHeight() - BOTTOM_LINE_HEIGHT, getWidth(),getHeight() - BOTTOM_LINE_HEIGHT, mLinePaint);

		// Draw the area seperate line
		canvas.drawLine(1, getHeight() - BOTTOM_LINE_HEIGHT, 1, getHeight(), mLinePaint);
		
		
		// Draw the minute line
		for(int i=1; i<6; i++)
			canvas.drawLine(getWidth() * i/6, getHeight() - BOTTOM_LINE_HEIGHT, getWidth()* i/6, getHeight() - BOTTOM_LINE_HEIGHT/2, mLinePaint);
		
		// Draw the time
		if(null != mShowTime && mShowTime.length() > 0)
			canvas.drawText(mShowTime, 0, getHeight() - mTimeBottomPadding, mLinePaint);
		
		super.onDraw(canvas);
	}

	/**
	 * Keeps the caller's array itself, so later changes to it show on the next draw.
	 */
	public void setData(char[][] chData){
		mRecordInfos = chData;
	}
	
	public void setLastTime(boolean bLast){
		mbLast = bLast;
	}
	
	public void setShow(boolean bShow){
		mbShow = bShow;
	}
	
	public void setShowTime(String strShowTime){
		
		mShowTime = strShowTime;
	}
	
	/**
	 * Sets the divisor for every column's position; zero fails once a known code is drawn.
	 */
	public void setTimeUnit(int nUnit){
		mTimeUnit = nUnit;
	}
}
