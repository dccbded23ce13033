/*
 * Image view that handles its own clicks and reports each click, tagged with list positions set
 * beforehand, to up to two listeners. When both listeners are set, both fire, the single-index one
 * first; both positions default to zero.
 */
package com.xm.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class XMImageView extends ImageView implements View.OnClickListener {

	private OnMyClickListener mClickLs;
	private OnMyChildClickListener mChildClickLs;
	private int mPosition = 0;
	private int mChild_Position = 0;

	public XMImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {
		if (mClickLs != null) {
			mClickLs.onClick(v, mPosition);
		}
		if (mChildClickLs != null) {
			mChildClickLs.onClick(v, mPosition, mChild_Position);
		}
	}

	public void setOnMyChildClickListener(OnMyChildClickListener listener) {
		mChildClickLs = listener;
	}

	public void setOnMyClickListener(OnMyClickListener listener) {
		mClickLs = listener;
	}

	public void setPosition(int position) {
		mPosition = position;
	}

	/**
	 * Unlike the one-argument overload, this also replaces the child index, which otherwise keeps
	 * its last value.
	 */
	public void setPosition(int position, int child_position) {
		mPosition = position;
		mChild_Position = child_position;
	}

	public static interface OnMyClickListener {
		public void onClick(View v, int position);
	}

	public static interface OnMyChildClickListener {
		public void onClick(View v, int position, int child_position);
	}
}
