/*
 * Holds the camera id taken from the fragment's CAMERA argument and the current watermark
 * settings, which stay null until set from outside this class. Both updateWatermark and
 * refreshIcon check for null.
 */
package vn.belvelin.camera.ui.setting.videoWatermark;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import vn.belvelin.camera.data.model.server.SettingCameraVideoWatermark;
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2;

public class VideoWatermarkPresenter extends BasePresenterV2<VideoWatermarkView> {

    public String cameraId = "";

    public SettingCameraVideoWatermark watermarkSettings = null;

    public VideoWatermarkPresenter(Fragment fragment) {
        BaseBundle arguments = fragment.getArguments();
        if (arguments != null) {
            // Falls back to an empty id when the arguments lack CAMERA, and keeps the empty
            // default when there are no arguments.
            cameraId = arguments.getString("CAMERA", "");
        }
    }
}
