/*
 * Callback interface that reports the torch was switched on or off through isOpen.
 */
package vn.belvelin.camera.ui.scanQr.inf;

public interface ScanCallback {
    void onTorchChanged(boolean isOpen);
}
