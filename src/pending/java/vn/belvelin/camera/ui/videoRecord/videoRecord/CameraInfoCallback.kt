package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.response.CameraInfo
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

/**
 * onSuccess throws for any non-null data; null data and all other callbacks are no-ops.
 */
class CameraInfoCallback : OnResultApiCallBack<CameraInfo> {
    override fun onSuccess(data: Any?) {
        if (data != null) {
            throw NullPointerException()
        }
    }

    override fun onFinished(data: Any?) {}

    override fun onData(list: List<CameraInfo>?) {}

    override fun onMessage(message: String?, code: Int, result: List<CameraInfo>?) {}

    override fun onResult(data: Any?, message: String?) {}
}
