/*
 * Item model for the scan QR row, holding only the string resource id of its label.
 */
package vn.belvelin.camera.ui.setting.cameraInfov2;

import ftel.cmr.camera.R;

public class ModelScanQRLabel {
    public final int labelResId;

    public ModelScanQRLabel() {
        labelResId = R.string.strings_camera_information_scan_qr;
    }

}
