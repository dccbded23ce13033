/*
 * Adapts one contiguous slice of a larger image collection to a GridView, giving each cell
 * position together with mStartIndex to XImagesListAdapter to build its view. Update sets the
 * slice and resizes the GridView to fit every row, and skips work when the slice is unchanged. The
 * static helpers decode bitmaps at reduced or full size.
 */
package com.xm.ui.widget.XImages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.xm.ui.widget.listener.OnSelectedImageListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class XImagesGridViewAdt extends BaseAdapter 
{
	////////////////////////////////
	public Context mContext;
	public GridView mGirView;
	public XImagesListAdapter mAdt;
	public OnSelectedImageListener	mListener;
	///////////
	public int mIndex = 0;
	public int mStartIndex;
	public int mCount;
	public int N_COLUM_COUNT;
	public int mItemSize;
	///////////////////////////////
	public final int SELECTED_ALPHA = 196;
	
	/////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////
	public static int			GetSampleSize(int nImageSourceWidth, int nImageSourceHeight, int reqWidth, int reqHeight)  
	{
		// Same rule as in XImagesAdapter: the factor comes from the shorter source side, or is 1
		// when the image fits both bounds.
		if (nImageSourceHeight <= reqHeight && nImageSourceWidth <= reqWidth)
		{
			return 1;
		}
		else if (nImageSourceWidth > nImageSourceHeight)
		{
			return Math.round((float)nImageSourceHeight / reqHeight);
		}
		else
		{
			return Math.round((float)nImageSourceWidth / reqWidth);
		}
	}
	public static Bitmap LoadImage(String szPath, int nOutWidth, int nOutHeight)
	{
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// Decodes bounds first, so the second decode can use the computed sample size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(szPath, options);
		options.inSampleSize = GetSampleSize(options.outWidth,options.outHeight, nOutWidth, nOutHeight);
		options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(szPath, options);
	}
	public static Bitmap LoadImage(String szPath)  
	{
		Bitmap mBitmap;
		try 
		{
			// A missing file is caught and yields null.
			FileInputStream tStream = new FileInputStream(szPath);
			try
			{
				mBitmap = BitmapFactory.decodeStream(tStream);
			}
			finally
			{
				try
				{
					tStream.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			mBitmap = null;
		}
		return mBitmap;
	}
	////////////////////////////////
	public XImagesGridViewAdt(GridView pGirView, XImagesListAdapter pAdt, Context p, int ptN_COLUM_COUNT, int pItemSize)
	{
		mGirView = pGirView;
		mContext = p;
		mAdt = pAdt;
		N_COLUM_COUNT = ptN_COLUM_COUNT;
		mItemSize = pItemSize;
	}
	public void SetSelectedListener(OnSelectedImageListener listener)
	{
		mListener = listener;
	}
	//////////////////////
	public int getStartIndex()
	{
		return mStartIndex;
	}
	public int Update(int pStartIndex, int pCount)
	{
		// Returns 0 without relayout when start and count are unchanged, and 1 after resizing and
		// refreshing.
		if(pStartIndex == mStartIndex && mCount == pCount)
		{
			return 0;
		}
		mStartIndex = pStartIndex;
		//////////
		mCount = pCount;
		ViewGroup.LayoutParams tLayoutParams = mGirView.getLayoutParams();
		// Height is rows times item size, with rows rounded up: 10 items in 4 columns give
		// (10+3)/4 = 3 rows.
		tLayoutParams.height = (pCount + N_COLUM_COUNT - 1)/N_COLUM_COUNT * mItemSize;
		mGirView.setLayoutParams(tLayoutParams);
		notifyDataSetChanged();
		return 1;
	}
	///////////////////////////////////
	@Override
	public int getCount()
	{
		return mCount;
	}

	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Delegates every cell to the list adapter with mStartIndex, forwarding convertView
		// unchanged.
		return mAdt.getView(mStartIndex, position, convertView, parent);
	}
}
