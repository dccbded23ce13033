/*
 * On an API error code, puts the presenter into its no-records state. It clears the counters, sets
 * isLastIndex to true and isDecreasing to false, and sets the controller to auto-resume with the
 * empty view. The error message is then handed to view.showVideoUrl.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.Failure

class PlaybackErrorHandler(private val presenter: PlayVideoRecordPresenter) : OnErrorCallBackApi {
    override fun onError(code: Int, message: String?) {
        presenter.run {
            recordCount = 0
            currentIndex = 0
            isLastIndex = true
            isDecreasing = false
            // mediaController must be non-null when this runs, as it is dereferenced with !!.
            mediaController!!.run {
                autoResume = true
                renderView.showEmptyView()
            }
            view.showVideoUrl(message)
        }
    }

    override fun onFailure(failure: Failure) {}
}
