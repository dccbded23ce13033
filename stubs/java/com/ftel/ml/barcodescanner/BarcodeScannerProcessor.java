/*
 * Stand-in for the in-house ML Kit camera helper (com.ftel.ml.barcodescanner.BarcodeScannerProcessor),
 * which no registry serves: scans camera frames (NV21) for a QR code, one frame at a time, with the
 * served zxing decoder (ML Kit's scanner needs its native model, which only a device has), and
 * reports the text of the code found on the main thread, as ML Kit's task listeners are.
 */
package com.ftel.ml.barcodescanner;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScannerProcessor {

    public interface BarcodeScannerListener {
        void onSuccess(String rawValue);

        default void onFailure() {
        }
    }

    private final BarcodeScannerListener listener;
    private final ExecutorService scanner = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean busy;

    public BarcodeScannerProcessor(BarcodeScannerListener listener) {
        this.listener = listener;
    }

    /** Frames that come while one is scanned are dropped; a frame without a code reports nothing. */
    public synchronized void process(byte[] nv21, int width, int height, int rotation) {
        if (busy || scanner.isShutdown()) return;
        busy = true;
        byte[] frame = nv21.clone();
        scanner.execute(() -> {
            String text = null;
            boolean failed = false;
            try {
                // The rotation argument is ignored in this stub: the frame is decoded as it came,
                // which zxing's QR reader copes with since it finds codes in any orientation.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false);
                text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (NotFoundException e) {
                // No code in this frame.
            } catch (ReaderException | RuntimeException e) {
                failed = true;
            }
            String found = text;
            boolean error = failed;
            main.post(() -> {
                done();
                if (found != null) listener.onSuccess(found);
                else if (error) listener.onFailure();
            });
        });
    }

    private synchronized void done() {
        busy = false;
    }

    public void stop() {
        scanner.shutdown();
    }
}
