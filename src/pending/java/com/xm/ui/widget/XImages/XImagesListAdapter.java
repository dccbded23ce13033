/*
 * Shows a list of image and video thumbnails as day groups, with each list row holding a grid of
 * up to N_COLUM_COUNT cells. AddItem keeps the groups and the flat file list sorted newest first,
 * and getCount and GetGroud turn row positions into file ranges for the grid adapters, which call
 * back into getView(start, offset, ...). Cells come from a fixed ring of buffered views indexed by
 * file position modulo N_IMAGE_SIZE. Two worker threads take decode tasks from GetTask and post
 * the results to mHandler, which binds each bitmap only if its slot still shows the same file.
 * mTasks, mTasking, the slot ring and the window bounds are guarded by the adapter's own lock.
 */
package com.xm.ui.widget.XImages;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.utils.XUtils;
import com.xm.ui.base.APP;

import ftel.cmr.camera.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class XImagesListAdapter extends BaseAdapter {
	/**
	 * Number of cells per list row; each group takes ceil(count / N_COLUM_COUNT) rows.
	 */
	public final static int N_COLUM_COUNT = 4;
	/**
	 * Number of screen pages kept in the buffered slot ring.
	 */
	public final static int N_BUF_PAGE_COUNT = 3;
	/**
	 * Ring size, set in the constructor to mOnePageCount * N_BUF_PAGE_COUNT.
	 */
	public int N_IMAGE_SIZE = 0;
	public boolean mRunning = true;
	public Context mContext;
	public IImagesAdapter mImagesAdt;
	public ListView mListView;
	public Bitmap mDefBmp;
	/**
	 * Slot ring; the file at position p is always shown in slot p % N_IMAGE_SIZE, so a slot is
	 * reused by files N_IMAGE_SIZE positions apart.
	 */
	public ImageItem mBufViews[] = null;
	public int mOnePageCount = 0;
	public int mItemSize;
	public int mImageSize;
	public List<XImagesGroupData> mDatas;
	public List<XImagesItemData> mFilesList;
	/**
	 * Two decode threads, created and started by StartLoadThread.
	 */
	public PreImageThread mImageLoad[];
	public LayoutInflater mInflater;
	public List<ViewHolder> mHolderList;
	
	/**
	 * Results posted by the workers that the handler has not yet processed.
	 */
	public int mDealBmpCount = 0;
	/**
	 * [mStartPosition, mEndPosition) is the file window that may be queued; mLastPostion is the
	 * last position bound by getView, and mCurPostion is the position the window was last built
	 * around.
	 */
	public int mStartPosition = 0,mEndPosition = 0,mLastPostion = -1,mCurPostion = 0;
	/**
	 * Queued decode tasks keyed by file position, waiting for a worker.
	 */
	public Map<Integer, ImageItem> mTasks;
	/**
	 * Tasks taken by a worker whose result has not yet been handled; PopTask removes them.
	 */
	public Map<Integer,ImageItem> mTasking;
	public Handler mHandler;
	public static String thumbnailPath=null;
	public XImagesListAdapter(Context context, View view,
			IImagesAdapter iadt) {
		mDatas = new ArrayList<XImagesListAdapter.XImagesGroupData>();
		mFilesList = new ArrayList<XImagesItemData>();
		mBufViews = null;
		mItemSize = 180;
		
		mImageLoad = new PreImageThread[2];
		mHolderList = new ArrayList<XImagesListAdapter.ViewHolder>();
		mDefBmp = null;

		mTasks = new HashMap<Integer, XImagesListAdapter.ImageItem>();
		mTasking = new HashMap<Integer, ImageItem>();

		mContext = context;
		mImagesAdt = iadt;
		mInflater = LayoutInflater.from(context);
		mListView = (ListView) view;
		mListView.setAdapter(this);

		thumbnailPath= XUtils.getAndroidPath(context);

		// Cell size splits the screen width, less 14 px, into four columns; for example 1080 px
		// gives 266 and an image size of 265.
		mImageSize = mItemSize = (APP.GetScreenWidth() - 10 - 4) / N_COLUM_COUNT;
		mImageSize = mItemSize-1;
		// Rows per screen height rounded to nearest, times columns; for example 1920 px gives
		// (1920 + 133) / 266 = 7 rows, so 28 cells, and a ring of 84.
		mOnePageCount = (APP.GetScreenHeight() + mItemSize / 2) / mItemSize * N_COLUM_COUNT;
		
		N_IMAGE_SIZE = mOnePageCount * N_BUF_PAGE_COUNT;
		System.out.println(new StringBuilder("N_IMAGE_SIZE:").append(N_IMAGE_SIZE).toString());
		mBufViews = new ImageItem[N_IMAGE_SIZE];
		for (int i = 0; i < N_IMAGE_SIZE; i++) {
			mBufViews[i] = new ImageItem();
			mBufViews[i].mView = iadt.NewView(context);
			mBufViews[i].mView.setLayoutParams(new AbsListView.LayoutParams(mItemSize,mItemSize));
		}

		// Processes results on the thread whose looper the Handler was built with; only what == 1
		// is handled.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 1:
					mDealBmpCount--;
					synchronized (XImagesListAdapter.this) {
					ImageItem item = (ImageItem) msg.obj;
					ImageItem buf = mBufViews[item.mImageIndex];
					// The slot has been rebound to another file while decoding, so the result is
					// dropped and PopTask recycles its bitmap.
					if (buf.mObj != item.mObj) {
						PopTask(item);
						return;
					}
					ImageView img = mImagesAdt.GetImageView(buf.mView);
					if (img != null) {
						if (buf.mBmp != item.mBmp) {
							img.setImageBitmap(item.mBmp);
							if (buf.mBmp != null) {
								if (!buf.mBmp.equals(mDefBmp))
									buf.mBmp.recycle();
								buf.mBmp = null;
							}
							buf.mBmp = item.mBmp;
						}
						// Ownership has moved to the slot, so clearing it here keeps PopTask from
						// recycling the bitmap now on screen.
						item.mBmp = null;
						System.gc();
					}
					PopTask(item);
					}
					break;
				}
			}
		};
		StartLoadThread();
		
		
	}
	 /**
	  * A slot or task record: the view, the bitmap it owns, the file data object, and its ring
	  * index and file position.
	  */
	 public class ImageItem {
			public View mView = null;
			public Bitmap mBmp = null;
			public Object mObj = null;
			public String mPath = "";
			public int mImageIndex= 0;
			public int mPosition = 0;
		}
	 /**
	  * Worker that polls GetTask, sleeping 4 ms when nothing is queued, and exits once mRunning is
	  * false.
	  */
	 public class PreImageThread extends Thread {
			public Handler mHandler;

			public PreImageThread(Handler handler) {
				mHandler = handler;
			}

			public void Start() {
				start();
			}

			@Override
			public void run() {
				while (mRunning) {
					ImageItem item = GetTask();
					if (item == null) {
						try {
							Thread.sleep(4);
						} catch (InterruptedException e) {
						}
						continue;
					}

					String path = ((XImagesItemData) item.mObj).mFilePath;
					Bitmap bmp = null;
					// Only absolute paths to existing regular files are decoded; anything else, or
					// a failed decode, falls back to mDefBmp, which is null until SetDefBitmap is
					// called.
					if (path.startsWith("/")) {
						File file = new File(path);
						if (file.isFile()) {
							bmp =  getThumbnail(thumbnailPath,path, mImageSize, mImageSize);
						}
					}
					if (bmp == null)
						bmp = mDefBmp;
					item.mBmp = bmp;

					mDealBmpCount++;

					Message msg = new Message();
					msg.what = 1;
					msg.obj = item;
					mHandler.sendMessage(msg);

				}
			}
		}
	/**
	 * Sets the run flag before creating the threads, so they do not exit at once after a stop.
	 */
	public void StartLoadThread() {
		mRunning = true;
		for (int i = 0; i < mImageLoad.length; i++) {
			mImageLoad[i] = new PreImageThread(mHandler);
			mImageLoad[i].Start();
		}
	}

	/**
	 * Threads are not interrupted or joined; each exits after finishing its current iteration once
	 * it sees the cleared flag.
	 */
	public void StopLoadThread() {
		mRunning = false;
		for (int i = 0; i < mImageLoad.length; i++) {
			if (mImageLoad[i] != null) {
				mImageLoad[i] = null;
			}
		}
	}

	public int GetOnPageCount() {
		return mOnePageCount;
	}

	/**
	 * Id 0 leaves the current default bitmap unchanged. The default is shared by many cells, so
	 * every recycle path skips it.
	 */
	public void SetDefBitmap(int id) {
		if (id != 0) {
			Resources r = mContext.getResources();
			InputStream is = r.openRawResource(id);
			mDefBmp = (new BitmapDrawable(is)).getBitmap();
		}
	}

	public List<XImagesItemData> GetItemsData() {
		return mFilesList;
	}

	/**
	 * Clears the view first so a recycled bitmap is not left displayed; the default bitmap is only
	 * detached, not recycled.
	 */
	public void RecyClyBmp(ImageItem buf) {
		ImageView img = mImagesAdt.GetImageView(buf.mView);
		if (buf.mBmp != null) {
			img.setImageBitmap(null);
			if (!buf.mBmp.equals(mDefBmp))
				buf.mBmp.recycle();
			buf.mBmp = null;
		}
	}

	public View[] GetShowItems() {
		View[] views = new View[mBufViews.length];
		for (int i = 0; i < mBufViews.length; i++) {
			views[i] = mBufViews[i].mView;
		}
		return views;
	}

	/**
	 * Walks the groups adding ceil(count/4) rows each until the row falls inside one; for counts 5
	 * and 3, row 2 returns the second group with start 2, end 3 and file index 5. Returns null
	 * past the last row.
	 */
	public XImagesGroupData GetGroud(int group) {
		synchronized (mDatas) {
			int start = 0, files = 0;
			for (int i = 0; i < mDatas.size(); i++) {
				XImagesGroupData data = mDatas.get(i);
				int count = data.mCount;
				int len = start + (count + N_COLUM_COUNT - 1) / N_COLUM_COUNT;

				if (len > group) {
					data.mStartGroup = start;
					data.mEndGroup = len;
					data.mFilesIndex = files;
					return data;
				}

				start = len;
				files += count;
			}
			return null;
		}
	}

	private int GetIndexByPath(String path) {
		for (int i = 0; i < mFilesList.size(); i++) {
			XImagesItemData data = mFilesList.get(i);
			if (data.mFilePath.equals(path))
				return i;
		}
		return -1;
	}
	
	/**
	 * Sums the file counts of the groups before the given group index, which is its first index in
	 * mFilesList.
	 */
	public int GetStartIndex(int group) {
		int files = 0;
		synchronized (mDatas) {
			for (int i = 0; i < group; i++) {
				XImagesGroupData data = mDatas.get(i);
				files += data.mCount;
			}
			return files;
		}
	}

	/**
	 * Only the first slot with a matching path is refreshed; PushTask ignores it if its position
	 * lies outside the current window.
	 */
	public void ImageUpdate(String path) {
		synchronized (this) {
			for (int i = 0; i < mBufViews.length; i++) {
				if (mBufViews[i].mPath != null
						&& mBufViews[i].mPath.equals(path)) {
					RecyClyBmp(mBufViews[i]);
					PushTask(mBufViews[i].mPosition);
					break;
				}
			}
		}
	}

	/**
	 * Called by the handler after a result is processed or dropped; recycles any bitmap still held
	 * by the task unless it is the default.
	 */
	public void PopTask(ImageItem item) {
		synchronized (this) {
			if (mTasking.containsKey(item.mPosition)) {
				if (item.mBmp != null) {
					if (!item.mBmp.equals(mDefBmp))
						item.mBmp.recycle();
					item.mBmp = null;
				}
				mTasking.remove(item.mPosition);
			}
		}
	}

	/**
	 * Callers shown here hold the adapter lock. Positions outside the window are ignored.
	 */
	public void PushTask(int position) {
		if (position < mStartPosition || position >= mEndPosition)
			return;

		int index = position % N_IMAGE_SIZE;
		ImageItem buf = (ImageItem) mBufViews[index];
		// The slot already shows a decoded bitmap for this position, so no work is needed.
		if (buf.mPosition == position && buf.mBmp != null)
			return;

		buf.mPosition = position;
		buf.mImageIndex = index;

		buf.mObj = mFilesList.get(position);
		buf.mPath = mFilesList.get(buf.mPosition).mFilePath;

		RecyClyBmp(buf);

		// A task for this position is still queued, so it is pointed at the slot's current data
		// instead of adding a duplicate.
		if (mTasks.containsKey(position)) {
			ImageItem task = (ImageItem) mTasks.get(position);
			task.mImageIndex = index;
			task.mPosition = position;
			task.mObj = buf.mObj;
			task.mPath = buf.mPath;
			return;
		}
		// An in-flight task for the same object will still bind correctly; one for a different
		// object is cancelled and its bitmap recycled.
		if (mTasking.containsKey(position)) {
			ImageItem task = (ImageItem) mTasking.get(position);
			if (task.mObj == buf.mObj)
				return;

			if (task.mBmp != null) {
				if (!task.mBmp.equals(mDefBmp))
					task.mBmp.recycle();
				task.mBmp = null;
			}
			mTasking.remove(position);
		}

		ImageItem item = new ImageItem();
		item.mImageIndex = index;
		item.mPosition = position;
		item.mObj = buf.mObj;
		item.mBmp = null;
		mTasks.put(position, item);
	}

	/**
	 * Rebuilds and re-queues the window when the last bound position has moved, then hands out one
	 * queued task inside the window, moving it to mTasking; returns null if none is left.
	 */
	public ImageItem GetTask() {
		synchronized (this) {
			if (mLastPostion != mCurPostion) {
				mCurPostion = mLastPostion;
				// The window starts about half a ring before the bound position; for a ring of 84
				// and position 100 it is [58, 138), clipped to 0 and the list size.
				mStartPosition = mCurPostion - N_IMAGE_SIZE / 2;
				if(mStartPosition < 0)
					mStartPosition = 0;
				
				mEndPosition = mStartPosition + N_IMAGE_SIZE - 4;
				if(mEndPosition > mFilesList.size())
					mEndPosition = mFilesList.size();
				
				for (int i = mStartPosition; i < mEndPosition; i++) {
					PushTask(i);
				}
			}
			// the key set is modified inside the loop, so the iterator is recreated each pass
			for (Iterator<Integer> it = mTasks.keySet().iterator(); it.hasNext(); it = mTasks.keySet().iterator()) {
				int key = ((Integer) it.next()).intValue();
				
				// Tasks left from an older window are discarded; keys come from a HashMap, so the
				// hand-out order does not follow position.
				if(key < mStartPosition || key > mEndPosition) {
					mTasks.remove(key);
					continue;
				}
				
				ImageItem item = (ImageItem) mTasks.get(key);
				mTasks.remove(key);
				mTasking.put(key, item);
				return item;
			}
			return null;
		}
	}

	
	/**
	 * Sets a static hook that getImageThumbnail2 uses to map other file types to an image path.
	 */
	public static void SetOnFileTypeThumbnail(IOnFileThumbnail onFileType) {
		_onFileThumbnail = onFileType;
	}
	/**
	 * 根据指定的视频文件路径获取缩略图
	 * 
	 * @param videoPath
	 *            视频文件路径
	 * @param width
	 *            指定输出视频缩略图的宽度
	 * @param height
	 *            指定输出视频缩略图的高度度
	 * @param kind
	 *            参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
	 * @return 指定大小的视频缩略图
	 */
	public static Bitmap getVideoThumbnail(String dirPath,String videoPath, int width,
                                           int height, int kind) {
		// Paths without an extension, or without a '/' before it, yield null.
		int lastindex = videoPath.lastIndexOf('.');
		if (lastindex == -1) {
			return null;
		}
		int fileFlag = videoPath.lastIndexOf('/', lastindex);
		if (fileFlag == -1) {
			return null;
		}

		String ext = videoPath.substring(lastindex, videoPath.length());
		String thumbnailpre = dirPath + File.separator;
		String fileName = videoPath.substring(fileFlag + 1, lastindex);
		Bitmap bitmap = null;

		bitmap = getVideoThumbnail2(videoPath, width, height, kind);
		return bitmap;
	}
			/**
	 * 根据指定的视频文件路径获取缩略图
	 * 
	 * @param videoPath
	 *            视频文件路径
	 * @param width
	 *            指定输出视频缩略图的宽度
	 * @param height
	 *            指定输出视频缩略图的高度度
	 * @param kind
	 *            参照MediaStore.Images.Thumbnails类中的常量MINI_KIND和MICRO_KIND。
	 * @return 指定大小的视频缩略图
	 */
	public static Bitmap getVideoThumbnail2(String videoPath, int width, int height,
			int kind) {
		Bitmap bitmap = null;

		// 获取视频的缩略图
		bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);

		
		// Scales and centre-crops the frame to the requested size, recycling the full-size frame.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
		return bitmap;
	}
	/**
	 * 根据指定的图像路径和大小来获取缩略图
	 * 
	 * @param path
	 *            图像的路径
	 * @param width
	 *            指定输出图像的宽度
	 * @param height
	 *            指定输出图像的高度
	 * @return 生成的缩略图
	 */
	public static Bitmap getImageThumbnail(String dirPath,String path, int width, int height) {
		// Same path checks as the video case, plus a check that the file exists, before delegating
		// to getImageThumbnail2.
		int lastindex = path.lastIndexOf('.');
		if (lastindex == -1) {
			return null;
		}
		int fileFlag = path.lastIndexOf('/', lastindex);
		if (fileFlag == -1) {
			return null;
		}
		File file = new File(path);
		if (!file.exists()) {
			return null;
		}
		String ext = path.substring(lastindex, path.length());
		String thumbnailpre = dirPath + File.separator;
		String fileName = path.substring(fileFlag + 1, lastindex);
		long fileModifyTime = file.lastModified();
		return getImageThumbnail2(path, width, height);
	}

		/**
	 * 根据指定的图像路径和大小来获取缩略图 此方法有两点好处： 1. 使用较小的内存空间，第一次获取的bitmap实际上为null，只是为了读取宽度和高度，
	 * 第二次读取的bitmap是根据比例压缩过的图像，第三次读取的bitmap是所要的缩略图。 2.
	 * 缩略图对于原图像来讲没有拉伸，这里使用了ThumbnailUtils，使 用这个工具生成的图像不会被拉伸。
	 * 
	 * @param path
	 *            图像的路径
	 * @param width
	 *            指定输出图像的宽度
	 * @param height
	 *            指定输出图像的高度
	 * @return 生成的缩略图
	 */
	public static Bitmap getImageThumbnail2(String path, int width, int height) {
		// Listed extensions are decoded twice: first for bounds only, then at a reduced sample
		// size.
		if (path == null)
			return null;
		
		if(path.endsWith(".mp4")
				|| path.endsWith(".jpg")
				|| path.endsWith(".jpeg")
				|| path.endsWith(".bmp")
				|| path.endsWith(".png"))
		{
			Bitmap bitmap = null;
			BitmapFactory.Options options = new BitmapFactory.Options();
			// 获取这个图片的宽和高，注意此处的bitmap为null
			options.inJustDecodeBounds = true;
			bitmap = BitmapFactory.decodeFile(path, options);
			options.inJustDecodeBounds = false; // 设为 false
			// 计算缩放比
			int h = options.outHeight;
			int w = options.outWidth;
			if (width <= 0)
				width = w;
			if (height <= 0)
				height = h;
			// Uses the smaller ratio so neither side falls below the target; a 4000x3000 image at
			// 265x265 gives 15 and 11, so it is sampled by 11. Sizes of zero or less mean the
			// source size.
			int beWidth = w / width;
			int beHeight = h / height;
			int be = 1;
			if (beWidth < beHeight)
				be = beWidth;
			else
				be = beHeight;
			if (be <= 0)
				be = 1;

			options.inSampleSize = be;
			// 重新读入图片，读取缩放后的bitmap，注意这次要把options.inJustDecodeBounds 设为 false
			bitmap = BitmapFactory.decodeFile(path, options);
			if(bitmap != null)
			{
				// 利用ThumbnailUtils来创建缩略图，这里要指定要缩放哪个Bitmap对象
				bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height,ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
			}
			return bitmap;
		}
		else
		{
			// Other types go through the hook, and the result is decoded only if it is a JPEG
			// path.
			if (_onFileThumbnail != null) {
				String filePath = _onFileThumbnail.Thumbnail(path);
				if(filePath.endsWith(".jpg") || filePath.endsWith(".jpeg"))
					return getImageThumbnail2(filePath, width, height);
			}
		}
		return null;
	}
	
	public static IOnFileThumbnail _onFileThumbnail = null;
	
	/**
	 * .mp4 files take the video path with MINI_KIND frames; every other path takes the image path.
	 */
	public static Bitmap getThumbnail(String dirPath,String path, int width, int height) {
		if ( path.endsWith(".mp4")) {
			return getVideoThumbnail(dirPath,path, width, height, MediaStore.Images.Thumbnails.MINI_KIND);
		} 
		else{
			return getImageThumbnail(dirPath,path, width, height);
		}
	}



	/**
	 * Recycles all slot bitmaps and rebuilds the rows.
	 */
	public void Update() {
		synchronized (this) {
			for (int i = 0; i < mBufViews.length; i++) {
				ImageItem buf = mBufViews[i];
				RecyClyBmp(buf);
			}
			notifyDataSetChanged();
			// Resetting mCurPostion makes the next GetTask rebuild and re-queue the window as long
			// as mLastPostion differs from -1.
			mCurPostion = -1;
		}
	}

	/**
	 * Returns the total row count and also refreshes each group's row range and first file index,
	 * which getView reads through GetGroud.
	 */
	public int getCount() {
		synchronized (mDatas) {
			int start = 0, files = 0;
			for (int i = 0; i < mDatas.size(); i++) {
				XImagesGroupData data = mDatas.get(i);
				int count = data.mCount;
				int len = start + (count + N_COLUM_COUNT - 1) / N_COLUM_COUNT;
				data.mStartGroup = start;
				data.mEndGroup = len;
				data.mFilesIndex = files;

				start = len;
				files += count;
			}
			return start;
		}
	}

	public Object getItem(int position) {
		if (position > 0 && position < mFilesList.size()) {
			return mFilesList.get(position).mUserObj;
		}
		return null;
	}
	
	/**
	 * Uses the same day key as AddItem and returns the index of the first file with that day, the
	 * newest one since the list is sorted descending.
	 */
	public int getDaysPosition(int dates[]) 
	{
		int d = dates[0]*12*8*5 + dates[1]*8*5 + dates[2];
		for (int i = 0; i < mFilesList.size(); i++) {
			 XImagesItemData data = mFilesList.get(i);
			 if(data.mDays == d)
				 return i;
		}
		return -1;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Renders one row: the title and line show only on a group's first row, and the last row of a
	 * group gets 6 dp bottom padding.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		System.out.println("TEST_CC:"+position);
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.item_images, null);
			holder = new ViewHolder();
			mHolderList.add(holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		XImagesGroupData data = GetGroud(position);
		holder.InitParams(position, (TextView) convertView
				.findViewById(R.id.tvTitle), convertView
				.findViewById(R.id.img_line), (GridView) convertView
				.findViewById(R.id.gvImages));

		if (data.mStartGroup != position) {
			holder.mTextView.setVisibility(View.GONE);
			holder.mLine.setVisibility(View.GONE);
		} else {
			holder.mTextView.setVisibility(View.VISIBLE);
			holder.mLine.setVisibility(View.VISIBLE);
			holder.mTextView.setText(data.mTitle);
		}
		if (data.mEndGroup - 1 == position) {
			convertView.setPadding(0, 0, 0, XUtils.dp2px(mContext,6));
		} else {
			convertView.setPadding(0, 0, 0, 0);
		}

		// Maps the row to a file range; for a group of 5 at rows 0 and 1, row 1 starts at file 4
		// and holds 5 % 4 = 1 cell.
		int start = data.mFilesIndex + (position - data.mStartGroup) * N_COLUM_COUNT;
		int count = N_COLUM_COUNT; 
		if(position == data.mEndGroup - 1 && data.mCount%N_COLUM_COUNT > 0)
			count = data.mCount%N_COLUM_COUNT;
		holder.mImagesAdt.Update(start,count);
		return convertView;
	}

	/**
	 * Called back for each cell; the cell's absolute file position selects its ring slot.
	 */
	public View getView(int start, int offset, View convertView, ViewGroup parent) {
		int position = start + offset;
		System.out.println("TEST_AA:" + start + "/" + offset + "/" + position);
		View view = mBufViews[position % N_IMAGE_SIZE].mView;
		// Recording the position lets the workers' next GetTask move the decode window to it.
		mLastPostion = position;
		mImagesAdt.OnShow(view, mFilesList.get(position).mUserObj);
		return view;
	}
	
	/**
	 * Row holder whose grid adapter is created once and reused, and is reattached to the grid on
	 * each bind.
	 */
	public class ViewHolder {
		public TextView mTextView;
		public View mLine;
		public GridView mGridView;
		public int mPosition;
		public int mDays;
		public XImagesGridViewAdt mImagesAdt = null;

		public void InitParams(int position, TextView textView, View line,
				GridView gridView) {
			mPosition = position;
			mTextView = textView;
			mLine = line;
			mGridView = gridView;

			if (mImagesAdt == null)
				mImagesAdt = new XImagesGridViewAdt(mGridView,
						XImagesListAdapter.this, mContext, N_COLUM_COUNT,
						mItemSize);
			mGridView.setAdapter(mImagesAdt);
		}
	}
	
	/**
	 * One day group: title, day key, file count, and the row range and first file index that
	 * getCount and GetGroud compute.
	 */
	public class XImagesGroupData
	{
		public String mTitle;
		public int    mDays;
		public int    mCount;
		public int    mStartGroup;
		public int    mEndGroup;
		public int    mFilesIndex;
	}
	
	/**
	 * Inserts a file into its day group and into mFilesList, returning its index; dates holds
	 * year, month, day, hour, minute and second.
	 */
	public int AddItem(String filepath,int dates[], Object userObj)
	{
		String title = dates[0] + "/" + dates[1] + "/" +dates[2];
		long seconds =  dates[3]*60*60 + dates[4]*60 + dates[5];
		// Day key multiplies year by 480 and month by 40, so it grows with the date, and seconds
		// then add days times 86400.
		int days    =  dates[0]*12*8*5 + dates[1]*8*5 + dates[2];
		seconds += days*60*60*24L;
		
		synchronized(mDatas)
		{
			XImagesGroupData data = null;
			for(int i = 0; i< mDatas.size();i++)
			{
				data = mDatas.get(i);
				if(data.mDays == days)
					break;
				data = null;
			}
			if(data == null)
			{
				data = new XImagesGroupData();
				data.mTitle = title;
				data.mDays  = days;
				
				int index = mDatas.size();
				for( int i = 0; i< mDatas.size();i++)
				{
					// Groups stay in descending day order; a new one goes before the first group
					// whose key is not larger.
					if(mDatas.get(i).mDays <= days)
					{
						index = i;
						break;
					}
				}
				mDatas.add(index,data);
			}
			data.mCount++;
			
			XImagesItemData item = new XImagesItemData();
			item.mDays   = days;
			item.mSeconds = seconds;
			item.mFilePath = filepath;
			item.mUserObj = userObj;
			item.parent =data;
			
			// Files stay in descending time order, and a new file goes ahead of existing files
			// with the same time.
			int index = mFilesList.size();
			for(int i = 0; i< mFilesList.size();i++)
			{
				if(mFilesList.get(i).mSeconds <= item.mSeconds)
				{
					index = i;
					break;
				}
			}
			mFilesList.add(index,item);
			
			return index;
		}
	}
	
	public void RemoveItem(String filepath)
	{
		int index = GetIndexByPath(filepath);
		if(index != -1)			
		{
			synchronized(mDatas)
			{
				RemoveItemByIndex(index);
			}
		}
	}
	
	/**
	 * Out-of-range indexes do nothing; a group is dropped once its last file is removed.
	 */
	private void RemoveItemByIndex(int index)
	{
		if(index < 0 || index >= mFilesList.size())
			return;
		
		XImagesItemData item = mFilesList.get(index);
		mFilesList.remove(index);
		
		item.parent.mCount--;
		if(item.parent.mCount == 0)
			mDatas.remove(item.parent);
	}
	/**
	 * Empties the groups and the file list; slot bitmaps and tasks are left as they are.
	 */
	public void Clear()
	{
		synchronized(mDatas)
		{
			mDatas.clear();
			mFilesList.clear();
		}
	}
	
	/**
	 * Creates only the last path level if it is missing, and returns whether the folder exists
	 * afterwards.
	 */
	public static boolean isFolderExists(String strFolder) 
	{
		File file = new File(strFolder);

		if (!file.exists()) {
			if (file.mkdir()) {
				return true;
			} else
				return false;
		}
		return true;
	}
	/**
	 * Replaces any existing file with a JPEG at quality 90; I/O errors are printed, not thrown.
	 */
	public static void saveBitmap(Bitmap bitmap,String path)
	{
		File f = new File(path);
		if (f.exists()) {
			f.delete();
		}
		try {
			FileOutputStream out = new FileOutputStream(f);
			
			
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {

			e.printStackTrace();
		} catch (IOException e) {

			e.printStackTrace();
		}
		
	}
}
