package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.model.server.CameraPlayBack
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

/**
 * onFinished always throws; the remaining callbacks do nothing.
 */
class PlayVideoRecordPresenterPlaybackCallback  : OnResultApiCallBack<CameraPlayBack> {
    override fun onFinished(data: CameraPlayBack?) {
        throw NullPointerException()
    }

    override fun onData(list: MutableList<*>?) {}

    override fun onSuccess(data: CameraPlayBack?) {}

    override fun onMessage(message: String?, code: Int, result: List<*>?) {}

    override fun onError(data: CameraPlayBack?, message: String?) {}
}
