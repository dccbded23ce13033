/*
 * Shows a large folder of images in a list or grid while holding only a fixed pool of views, and
 * fills those views with thumbnails decoded on two background threads. UpdateList scans a folder
 * into _fileList. getView hands out pooled view position % N_IMAGE_SIZE and records the requested
 * position, and PopTask turns that position into a window of queued ImageItem tasks. Workers pop
 * tasks, decode thumbnails and post them to _handler, which sets a bitmap only if its slot still
 * belongs to that position. The adapter's monitor guards the file list, task queue and window
 * bounds that both sides share.
 */
package com.xm.ui.widget.XImages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.xm.ui.base.APP;
import com.xm.ui.widget.listener.OnSelectedImageListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class XImagesAdapter extends BaseAdapter implements View.OnClickListener
{
	////////////////////////////////////////////////////////////////////////////
	public OnSelectedImageListener	_listener = null;
	/**
	 * Pool of item views reused for every position; position p always maps to slot p %
	 * N_IMAGE_SIZE.
	 */
	public View[]					_images = null;
	/**
	 * One record per pooled slot, holding the list position it currently shows (-1 when
	 * unassigned) and its last bitmap; workers and the handler compare against it to drop stale
	 * results.
	 */
	public ImageItem[]				_tags = null;		// ImageItem
	/**
	 * Pending decode requests; filled and drained inside synchronized PopTask and cleared by
	 * UpdateList.
	 */
	public ArrayList< ImageItem >	_tasks = new ArrayList< ImageItem >();
	public ArrayList< String >		_fileList = new ArrayList< String >();
	public Context					_context;
	public IImagesAdapter			_adapter;
	public int						_index = 0;
	
	public static final int 		N_COLUM_COUNT = 4;
	public static final int 		N_BUF_PAGE_COUNT = 3;
	/**
	 * Pool size, set by the constructor to three screens' worth of cells; being static, a second
	 * instance overwrites it.
	 */
	public static int 				N_IMAGE_SIZE;

	////////////////////////////////////////////////////////////////////////////
	public final int 			SELECTED_ALPHA = 196;
	
	/////////////
	public boolean _bRunning = true;
	public Handler _handler;

	
	/**
	 * Stops both worker loops; each exits after its current iteration, since the flag is checked
	 * only at the top of the loop.
	 */
	public void Destoy()
	{
		_bRunning = false;
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Worker that takes queued positions and decodes their thumbnails off the UI thread
	public class PreImageThread extends Thread
	{
		public Handler _handler;
		public PreImageThread(Handler handler)
		{
			_handler = handler;
		}
		public void Start()
		{
			super.start();
		}
		@Override
		public void run()
		{
			// Polls every 4 ms while the queue is empty instead of waiting on a signal.
			while (_bRunning)
			{
				ImageItem task = PopTask();
				if (task == null)
				{
					try
					{
						Thread.sleep(4);
					}
					catch (InterruptedException e)
					{
					}
					continue;
				}
				// Drops tasks whose position fell outside the window after they were popped.
				if (task.nPosiotion < _nStartPosition || task.nPosiotion > _nEndPosition)
				{
					continue;
				}
				String path;
				synchronized (XImagesAdapter.this)
				{
					// Rechecked under the lock because UpdateList can shrink the list or reassign
					// slots between PopTask and here; the path lookup stays inside the lock
					// because UpdateList clears _fileList.
					if (task.nPosiotion >= _fileList.size() || _tags[task.nImageIndex].nPosiotion != task.nPosiotion)
					{
						continue;
					}
					path = GetImageFileName(task.nPosiotion);
				}
				File fl = new File(path);
				if (!fl.isFile())
				{
					continue;
				}
				// Always decodes a 180x180 center-cropped thumbnail, whatever the view size.
				Bitmap bmp = getImageThumbnail(path, 180, 180);
				if (bmp == null)
				{
					task.bmp = null;
					continue;
				}
				task.bmp = bmp;
				// Counts bitmaps posted but not yet handled; PopTask hands out no work while more
				// than 16 are outstanding.
				_nDealBmpCount++;
				Message msg = new Message();
				msg.what = 1;
				msg.obj = task;
				_handler.sendMessage(msg);
			}
		}
	}
	/////////////////////////////////////////////////////////////
	public int _nDealBmpCount = 0;
	/////////////////////////////////////////////////////////////
	public int		_nOnePage = 	0;
	/**
	 * For 1920x1080 into 180x180 the width is larger, so it returns round(1080/180) = 6; an image
	 * already within both bounds gets 1.
	 */
	public static	int			GetSampleSize(int nImageSourceWidth, int nImageSourceHeight, int reqWidth, int reqHeight)  
	{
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
		// The first pass reads only the dimensions, so the second pass can decode at the reduced
		// sample size.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(szPath, options);
		options.inSampleSize = GetSampleSize(options.outWidth,options.outHeight, nOutWidth, nOutHeight);
		options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(szPath, options);
	}
	
	/**
	 * Decodes at full size; a missing file yields null.
	 */
	public static Bitmap LoadImage(String szPath)  
	{
		Bitmap mBitmap;
		try 
		{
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
	
	// /////////////////////////////////////////////////////
	public XImagesAdapter(Context context, IImagesAdapter adt)
	{
		_context = context;
		_adapter = adt;
		
		/////////
		int nMaxWidth = APP.GetScreenWidth() / N_COLUM_COUNT;
		int nMaxHeight = APP.GetScreenHeight();
		// Rows per screen, rounded to nearest: a 1080x1920 screen gives 270-pixel cells and
		// (1920+135)/270 = 7 rows, so a page is 28 cells and the pool 84.
		int nRows = (nMaxHeight + (nMaxWidth / 2)) / nMaxWidth;
		_nOnePage = nRows * N_COLUM_COUNT;
		N_IMAGE_SIZE = (int) _nOnePage * N_BUF_PAGE_COUNT ;
		System.out.println("N_IMAGE_SIZE:" + N_IMAGE_SIZE);
		_images = new View[N_IMAGE_SIZE];
		_tags = new ImageItem[N_IMAGE_SIZE];
		for (int i = 0; i < N_IMAGE_SIZE; i++)
		{
			_images[i] = adt.NewView(context);
			ImageView imView = adt.GetImageView(_images[i]);
			imView.setAdjustViewBounds(true);
			imView.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageItem item = new ImageItem();
			item.nPosiotion = -1;
			item.nImageIndex = i;
			_tags[i] = item;
		}
		/////////////////
		_handler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				super.handleMessage(msg);
				if (msg.what == 1)
				{
					_nDealBmpCount--;
					ImageItem task = (ImageItem) msg.obj;
					ImageItem item = _tags[task.nImageIndex];
					// A null bitmap, or a slot now assigned to another position, means the result
					// is stale and is dropped.
					if (task.bmp == null || item.nPosiotion != task.nPosiotion)
					{
						return;
					}
					ImageView imView = _adapter.GetImageView(_images[task.nImageIndex]);
					if (imView != null)
					{
						if (_tags[task.nImageIndex].bmp!=null) 
						{
							_tags[task.nImageIndex].bmp = null;
						}
						_tags[task.nImageIndex].bmp = task.bmp;
						imView.setImageBitmap(_tags[task.nImageIndex].bmp);
					}
					task.bmp = null;
					System.gc();
				}
			}
		};
		///////////////////////
		int nTheadCount = 2;
		for (int i = 0; i < nTheadCount; i++)
		{
			PreImageThread th = new PreImageThread(_handler);
			th.Start();
		}
	}

	public void SetDefultBmp(Bitmap bmp)
	{
		_defBmp = bmp;
	}
	
	public Bitmap		_defBmp = null;
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		System.out.println("TEST_AA:"+position);
		// Returns the pooled view and ignores convertView; positions N_IMAGE_SIZE apart share one
		// view.
		View v = _images[position % N_IMAGE_SIZE];
		v.setOnClickListener(XImagesAdapter.this);
		// Records the requested position, which PopTask reads to recenter its window; a request
		// for position 0 leaves it unchanged.
		if(position != 0)
		{
			_nLastPostion = position;
		}
		return v;
	}
	
	/**
	 * Entries not ending in .bmp or .jpg get their last three characters replaced, so clip.mp4
	 * becomes clip.jpg.
	 */
	public String GetImageFileName(int nIndex)
	{
		String strName = _fileList.get(nIndex);
		if (strName.endsWith(".bmp") || strName.endsWith(".jpg"))
		{
			
		}
		else
		{
			strName = strName.substring(0, strName.length() - 3) + "jpg";
		}
		return strName;
	}
	
	/**
	 * Linear search of the pool by each view's String tag; returns null when none matches.
	 */
	public View GetImageViewByFileName(String pszFileName)
	{
		for (int i = 0; i < N_IMAGE_SIZE; i++)
		{
			String tag = (String) _images[i].getTag();
			if (tag != null && pszFileName.equals(tag))
			{
				return _images[i];
			}
		}
		return null;
	}
	
	public void OnSelected(ImageView choosedImage)
	{
		choosedImage.setAlpha(SELECTED_ALPHA);
		if (_listener != null)
		{
			_listener.OnSelectedImage(choosedImage);
		}
	}
	
	public void SetSelectedListener(OnSelectedImageListener listener)
	{
		_listener = listener;
	}

	/**
	 * Rebuilds under the lock so workers never read a half-filled list.
	 */
	public synchronized int UpdateList(String szPath, String szExt, String szNameFliter)
	{
		_fileList.clear();
		_tasks.clear();
		for (int i = 0; i < N_IMAGE_SIZE; i++)
		{
			_tags[i].nPosiotion = -1;
		}
		// Last set to -1 while current is 0, so the next PopTask sees a change and rebuilds the
		// window.
		_nCurPostion = 0;
		_nLastPostion = -1;
		final File file = new File(szPath);
		if(file.exists() )
		{
			File[] fileTemp = file.listFiles();
			if(fileTemp != null)
			{
			
				// Walks the folder in reverse of listFiles order, keeping regular files whose path
				// ends with szExt and whose name contains szNameFliter; an empty filter accepts
				// every name, and a missing folder leaves the list empty.
				for (int i = fileTemp.length - 1; i > -1; i--)
				{
					String szFile = fileTemp[i].getPath();
					if(fileTemp[i].isFile()) 
					{
						if(szFile.endsWith(szExt)) 
						{
							if(szNameFliter.equals("")||fileTemp[i].getName().contains(szNameFliter)) 
							{
								_fileList.add(szFile);
							}
						}
					}
				}
			}
		}
		
		notifyDataSetChanged();
		if (_fileList.size() > 0)
		{
			_images[0].setTag(_fileList.get(0));

		}
		return _fileList.size();
	}

	public static Bitmap getImageThumbnail(String szImagePath, int width, int height) 
	{    
        Bitmap bitmap = null;    
         BitmapFactory.Options options = new BitmapFactory.Options();    
         options.inJustDecodeBounds = true;    
         BitmapFactory.decodeFile(szImagePath, options);    
        options.inJustDecodeBounds = false;    
        int srcHeight = options.outHeight;
        int srcWidth = options.outWidth;
        if (width <= 0)
        {
        	width = srcWidth;
        }
        if (height <= 0)
        {
        	height = srcHeight;
        }
        // Integer ratios, keeping the smaller: 4000x3000 into 180x180 gives 22 and 16, so sample
        // size 16; a ratio of 0 becomes 1, and a width or height of zero or less falls back to the
        // source size.
        int widthRatio = srcWidth / width;    
        int heightRatio = srcHeight / height;    
        if (widthRatio >= heightRatio)
        {
        	widthRatio = heightRatio;
        }
        options.inSampleSize = widthRatio > 0 ? widthRatio : 1;
        bitmap = BitmapFactory.decodeFile(szImagePath, options);    
        // Scales and center-crops to exactly width by height, recycling the intermediate decode.
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;    
    } 
	
	/**
	 * Grabs a frame with createVideoThumbnail for the given kind, then crops it the same way as
	 * getImageThumbnail.
	 */
	public static Bitmap getVideoThumbnail(String szPath, int width, int height,int kind)
	{    
       Bitmap bitmap = null;    
        bitmap = ThumbnailUtils.createVideoThumbnail(szPath, kind);  
        // createVideoThumbnail can return null, in which case there is nothing to scale.
        if (bitmap == null)
        {
        	return null;
        }
        System.out.println("w"+bitmap.getWidth());    
        System.out.println("h"+bitmap.getHeight());    
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);  
        return bitmap;    
    } 

	////////////////////////////////////////////////////////////////////////////
	@Override
	public int getCount()
	{
		return _fileList.size();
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
	public void onClick(View v)
	{
		{
			// The cast needs the clicked view to be an ImageView; any other view type throws
			// ClassCastException.
			ImageView image = (ImageView) v;
			OnSelected(image);
		}
	}
	
	/////////////////////////////////////////////////////
	public class ImageItem
	{
		public Bitmap	bmp = null;
		public int		nPosiotion = 0;
		public int		nImageIndex = 0;
	}
	
	////////////////////////////////////////////////////
	public int				_nCurPostion = 0;
	/**
	 * Latest position passed to getView; _nCurPostion holds the value the window was last built
	 * from.
	 */
	public int				_nLastPostion = -1;

	/**
	 * Called by workers: first recenters the window when getView has reported a new position, then
	 * hands out at most one task.
	 */
	public synchronized ImageItem PopTask()
	{
		if (_nLastPostion != _nCurPostion)
		{
			_nCurPostion = _nLastPostion;
			// The window spans N_IMAGE_SIZE positions starting half a pool before the last
			// requested position, clamped to [0, list size): with a pool of 84 and position 100 it
			// covers 58 to 141.
			_nStartPosition = _nCurPostion - (N_IMAGE_SIZE / 2);
			if (_nStartPosition < 0)
			{
				_nStartPosition = 0;
			}
			_nEndPosition = _nStartPosition + N_IMAGE_SIZE;
			if (_nEndPosition > _fileList.size())
			{
				_nEndPosition = _fileList.size();
			}
			for (int i = _nStartPosition; i < _nEndPosition; i++)
			{
				int nImageIndex = i % N_IMAGE_SIZE;
				ImageItem img = _tags[nImageIndex];
				// Only slots not yet claimed by this position are queued; claiming the slot here
				// makes older results for it stale.
				if (img.nPosiotion != i)
				{
					img.nPosiotion = i;
					ImageItem item = new ImageItem();
					item.nImageIndex = nImageIndex;
					item.nPosiotion = i;
					System.out.println("TEST_ADD0:"+i + "  " + nImageIndex);
					// keep the queue ordered by position
					int j = _tasks.size();
					if (j > 0)
					{
						for (j--; j > 0; j--)
						{
							if (_tasks.get(j).nPosiotion > i)
							{
							}
							else
							{
								break;
							}
						}
						j++;
						_tasks.add(j, item);
					}
					else
					{
						_tasks.add(item);
					}
				}
				else
				{
					System.out.println("TEST_ADD1:"+i + "  " + nImageIndex);
				}
			}
		}
		// Gives out nothing while more than 16 decoded bitmaps await the handler.
		if (_nDealBmpCount <= 16 && !_tasks.isEmpty())
		{
		// The threshold sits a page plus four below the last position: with a page of 28 and
		// position 100 it is 68, so the first queued task at or beyond 68 is served before lower
		// ones, and tasks outside the window are removed during the scan.
		int nEndPostion = _nLastPostion - _nOnePage - 4;
		if (nEndPostion < 0)
		{
			nEndPostion = 0;
		}
		int i = 0;
		for (; i < _tasks.size(); i++)
		{
			ImageItem item = _tasks.get(i);
			if (item.nPosiotion < _nStartPosition || item.nPosiotion >= _nEndPosition)
			{
				_tasks.remove(i);
				System.out.println("TEST_DEL:"+item.nPosiotion + "  " + item.nImageIndex);
				continue;
			}
			if (item.nPosiotion >= nEndPostion)
			{
				break;
			}
		}
		if (_tasks.isEmpty())
		{
			return null;
		}
		if(i >= _tasks.size())
		{
			// If no queued task reaches the threshold, the head of the queue is served.
			i = 0;
		}
			ImageItem item = _tasks.get(i);
			_tasks.remove(i);
			System.out.println("TEST_ADD2:"+item.nPosiotion + " Last:" + _nLastPostion + " page:" +_nOnePage);
			return item;
		}
		return null;
	}
	////////////////////////////
	public int 			_nStartPosition = 0;
	public int 			_nEndPosition = 0;
}
