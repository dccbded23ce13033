/*
 * Frame layout that reads how many progress spots to show from its styled attributes, and exposes
 * that count through getSpotsCount.
 */
package com.xm.ui.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.res.widget.styleable.ViewStyleable;

public class ProgressLayout extends FrameLayout {
	
	private static final int DEFAULT_COUNT = 5;
	
	private int spotsCount;
	
	
	public ProgressLayout(Context context) {
		this(context,null);
	}
	
	private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes){
		TypedArray ta = this.getContext().getTheme().obtainStyledAttributes(attrs, ViewStyleable.PROGRESS_LAYOUT_ATTRS, defStyleAttr, defStyleRes);
		// Index 1 of PROGRESS_LAYOUT_ATTRS holds the count; when that attribute is absent, as with
		// the one-argument constructor's null attribute set, it falls back to 5.
		spotsCount = ta.getInt(1, DEFAULT_COUNT);
		// The TypedArray must be recycled once it has been read.
		ta.recycle();
	}

	public int getSpotsCount() {
		return spotsCount;
	}

	public ProgressLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public ProgressLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs, defStyle, 0);
	}
	
	@SuppressLint("NewApi")
	public ProgressLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init(attrs, defStyle, defStyleRes);
	}

}
