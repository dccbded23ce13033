package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

/**
 * onSuccess throws for any non-null data; null data and all other callbacks are no-ops.
 */
class CameraPlayBackCallback : OnResultApiCallBack<CameraPlayBack> {
    override fun onSuccess(data: CameraPlayBack?) {
        if (data != null) {
            throw NullPointerException()
        }
    }

    override fun onFinished(data: CameraPlayBack?) {}

    override fun onData(list: MutableList<*>?) {}

    override fun onMessage(message: String?, code: Int, result: List<*>?) {}

    override fun onError(data: CameraPlayBack?, message: String?) {}
}
