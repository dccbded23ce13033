package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

/**
 * onFinished always throws; the remaining callbacks do nothing.
 */
class PlayVideoRecordPresenterPlaybackCallback  : OnResultApiCallBack<CameraPlayBack> {
    override fun onFinished(data: Any?) {
        throw NullPointerException()
    }

    override fun onData(list: List<CameraPlayBack>?) {}

    override fun onSuccess(data: Any?) {}

    override fun onMessage(message: String?, code: Int, result: List<CameraPlayBack>?) {}

    override fun onResult(data: Any?, message: String?) {}
}
