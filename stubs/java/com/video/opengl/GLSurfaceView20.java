/*
 * Stand-in for the camera vendor's SDK (com.video.opengl.GLSurfaceView20): the view the FunSDK
 * stand-in plays a stream into. The stand-in decodes no video, so the view starts no GL thread and
 * shows its background; it keeps the picture size and the pinch zoom (mSrcBitmap* is the picture,
 * mScaleBitmap* the zoomed picture) and hands touches to the gesture listener.
 */
package com.video.opengl;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.View;

public class GLSurfaceView20 extends GLSurfaceView {

    protected int mSrcBitmapW;
    protected int mSrcBitmapH;
    protected int mScaleBitmapW;
    protected int mScaleBitmapH;

    private View.OnTouchListener gestureListener;
    private boolean stopZoom;
    private ScaleGestureDetector scaleDetector;

    public GLSurfaceView20(Context context) {
        super(context);
    }

    public GLSurfaceView20(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The stand-in needs no OpenGL ES support of the phone. */
    public static boolean IsSupported(Context context) {
        return true;
    }

    public float getBitmapScale() {
        return mSrcBitmapW == 0 ? 1.0f : (float) mScaleBitmapW / mSrcBitmapW;
    }

    public void resetScaleInfo() {
        mScaleBitmapW = mSrcBitmapW;
        mScaleBitmapH = mSrcBitmapH;
        invalidate();
    }

    public void setGestureListener(View.OnTouchListener listener) {
        gestureListener = listener;
    }

    public void setStopZoom(boolean stop) {
        stopZoom = stop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureListener != null && gestureListener.onTouch(this, event);
        if (!stopZoom && mSrcBitmapW > 0) {
            if (scaleDetector == null) {
                scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(1.0f, Math.min(4.0f, getBitmapScale() * detector.getScaleFactor()));
                        mScaleBitmapW = (int) (mSrcBitmapW * scale);
                        mScaleBitmapH = (int) (mSrcBitmapH * scale);
                        invalidate();
                        return true;
                    }
                });
            }
            handled |= scaleDetector.onTouchEvent(event);
        }
        return handled || super.onTouchEvent(event);
    }

    // No GL thread runs, so the surface callbacks only keep the picture size.
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
        mSrcBitmapW = w;
        mSrcBitmapH = h;
        resetScaleInfo();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeeded(SurfaceHolder holder) {
    }

    @Override
    public void surfaceRedrawNeededAsync(SurfaceHolder holder, Runnable finishDrawing) {
        finishDrawing.run();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }
}
