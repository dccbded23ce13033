/*
 * Button whose background switches between a normal and a pressed drawable as its pressed state
 * changes. The images come from style attributes or from SetImages, and drawableStateChanged
 * applies whichever one matches the current state.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;

import ui.resources.attrs.styleable.ViewStyleable;

/**
 * 设置Button 背景图片和按下图片
 */
public class XImageBtn extends Button
{
	private Drawable _normal=null;		//单击按钮普通状态时显示的图片
	private Drawable _selected=null;	//单击按钮按下状态时显示的图片

	public XImageBtn(Context context, AttributeSet attrs) {
		super(context, attrs); 

		TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleable.XImageBtnAttrs);		
		_normal = a.getDrawable(1);
		_selected = a.getDrawable(2);
		// Without a pressed image, the normal image is shown in both states.
		if(_selected==null)
		{
			_selected=_normal;
		}

		setBackgroundDrawable(null);
		setPadding(1, 1, 1, 1);

		a.recycle();
	}

	public void SetImages(int normal, int selected)
	{
		Resources r=getResources();
		_normal=r.getDrawable(normal);
		_selected=r.getDrawable(selected);

		// Triggers drawableStateChanged so the new images show at once.
		refreshDrawableState();
	}

	@Override
	public void drawableStateChanged() 
	{
		super.drawableStateChanged();
		if(isPressed())				//按键为按下状态
		{
			setBackgroundDrawable(_selected);
		}
		else						//按键为普通状态
		{
			setBackgroundDrawable(_normal);
		}
	}

}
