package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

/**
 * onSuccess throws for any non-null data; null data and all other callbacks are no-ops.
 */
class CameraPlayBackCallback : OnResultApiCallBack<CameraPlayBack> {
    override fun onSuccess(data: Any?) {
        if (data != null) {
            throw NullPointerException()
        }
    }

    override fun onFinished(data: Any?) {}

    override fun onData(list: List<CameraPlayBack>?) {}

    override fun onMessage(message: String?, code: Int, result: List<CameraPlayBack>?) {}

    override fun onResult(data: Any?, message: String?) {}
}
