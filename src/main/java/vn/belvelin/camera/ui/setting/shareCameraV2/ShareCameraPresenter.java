/*
 * Reads the camera serial from the "SERIAL" argument, falling back to a fixed serial when there
 * are no arguments or no such key.
 */
package vn.belvelin.camera.ui.setting.shareCameraV2;

import android.os.Bundle;

public class ShareCameraPresenter {

    public String serial;

    public ShareCameraPresenter(Bundle arguments) {
        if (arguments != null) {
            serial = arguments.getString("SERIAL");
        }
        if (serial == null) serial = "e1f060ae28c476f9";
    }

}
