/*
 * On an API error code, zeroes the presenter's recordCount and shows the message through
 * view.showMessage. currentIndex, the record lists and the controller are left untouched, and
 * onFailure does nothing.
 */
package vn.belvelin.camera.ui.videoRecord.videoRecord

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.Failure

class PresenterErrorCallback(private val presenter: PlayVideoRecordPresenter) :
    OnErrorCallBackApi {
    override fun onError(code: Int, message: String?) {
        presenter.run {
            recordCount = 0
        }
        presenter.view.showMessage(message)
    }

    override fun onFailure(failure: Failure) {}

}
