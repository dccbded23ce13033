/*
 * Stand-in for the in-house ML Kit camera helper (com.ftel.ml.CameraSource), which no registry
 * serves: runs the back camera (android.hardware.Camera) into a preview surface and hands each NV21
 * frame to the barcode processor (ML Kit barcode scanning); keeps the torch mode.
 */
package com.ftel.ml;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import com.ftel.ml.barcodescanner.BarcodeScannerProcessor;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("deprecation")
public class CameraSource {

    private final Context context;
    private Camera camera;
    private BarcodeScannerProcessor processor;
    private String flashMode = Camera.Parameters.FLASH_MODE_OFF;

    public CameraSource(Context context, GraphicOverlay overlay) {
        this.context = context;
    }

    public synchronized void setMachineLearningFrameProcessor(BarcodeScannerProcessor processor) {
        if (this.processor != null) this.processor.stop();
        this.processor = processor;
    }

    synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) return;
        camera = Camera.open();
        if (camera == null) throw new IOException("No back camera");
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = previewSize(parameters.getSupportedPreviewSizes());
        if (size != null) parameters.setPreviewSize(size.width, size.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        camera.setParameters(parameters);
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int rotation = (info.orientation - displayDegrees() + 360) % 360;
        camera.setDisplayOrientation(rotation);
        final Camera.Size preview = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback((data, cam) -> {
            BarcodeScannerProcessor current;
            synchronized (CameraSource.this) {
                current = processor;
            }
            if (current != null && preview != null) current.process(data, preview.width, preview.height, rotation);
        });
        camera.setPreviewDisplay(holder);
        camera.startPreview();
    }

    public synchronized void stop() {
        if (camera == null) return;
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    public void release() {
        stop();
        setMachineLearningFrameProcessor(null);
    }

    public synchronized boolean isFlashOff() {
        return Camera.Parameters.FLASH_MODE_OFF.equals(flashMode);
    }

    /** The mode a toggle switches to: the torch when it is off, else off. */
    public synchronized String flashMode() {
        return isFlashOff() ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
    }

    public synchronized void setFlashMode(String mode) {
        flashMode = mode;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFlashModes() != null && parameters.getSupportedFlashModes().contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        }
    }

    private int displayDegrees() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        switch (wm.getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: return 90;
            case Surface.ROTATION_180: return 180;
            case Surface.ROTATION_270: return 270;
            default: return 0;
        }
    }

    /** The supported size closest to 1280x720. */
    private static Camera.Size previewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes == null) return null;
        for (Camera.Size s : sizes) {
            int diff = Math.abs(s.width - 1280) + Math.abs(s.height - 720);
            if (diff < bestDiff) {
                best = s;
                bestDiff = diff;
            }
        }
        return best;
    }
}
