/*
 * Stand-in for the in-house ML Kit camera helper (com.ftel.ml.barcodescanner.BarcodeScannerProcessor),
 * which no registry serves: scans camera frames with ML Kit's barcode scanner, one at a time, and
 * reports the text of the first code found.
 */
package com.ftel.ml.barcodescanner;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

public class BarcodeScannerProcessor {

    public interface BarcodeScannerListener {
        void onSuccess(String rawValue);

        default void onFailure() {
        }
    }

    private final BarcodeScannerListener listener;
    private final BarcodeScanner scanner = BarcodeScanning.getClient();
    private boolean busy;

    public BarcodeScannerProcessor(BarcodeScannerListener listener) {
        this.listener = listener;
    }

    public synchronized void process(byte[] nv21, int width, int height, int rotation) {
        if (busy) return;
        busy = true;
        InputImage image = InputImage.fromByteArray(nv21, width, height, rotation, InputImage.IMAGE_FORMAT_NV21);
        scanner.process(image)
                .addOnSuccessListener(barcodes -> {
                    done();
                    for (Barcode barcode : barcodes) {
                        if (barcode.getRawValue() != null) {
                            listener.onSuccess(barcode.getRawValue());
                            return;
                        }
                    }
                })
                .addOnFailureListener(e -> {
                    done();
                    listener.onFailure();
                });
    }

    private synchronized void done() {
        busy = false;
    }

    public void stop() {
        scanner.close();
    }
}
