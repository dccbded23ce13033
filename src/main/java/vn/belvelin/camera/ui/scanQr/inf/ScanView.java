/*
 * View interface for the QR scanner that receives the torch state and is told when a scan fails.
 */
package vn.belvelin.camera.ui.scanQr.inf;

import vn.belvelin.camera.presentation.core.v2.IView;

public interface ScanView extends IView {
    void setTorchState(boolean isOpen);

    void onScanFailed();
}
