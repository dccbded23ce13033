/*
 * Error callback that holds no state. Its onFailure is empty, so a Failure has no effect through
 * this class.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.Failure

class PlaybackErrorCallback : OnErrorCallBackApi {
    override fun onError(code: Int, message: String?) {
        throw NullPointerException()
    }

    override fun onFailure(failure: Failure) {}
}
