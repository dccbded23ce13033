/*
 * Error callback for the edit-name API that shows the server's message on the presenter's view and
 * ignores Failure objects.
 */
package vn.belvelin.camera.ui.setting.editName

import vn.belvelin.camera.data.remote.v1.logic.OnErrorCallBackApi
import vn.belvelin.camera.domain.entities.common.Failure

internal class EditNameErrorCallBack(private val presenter: EditNameCameraPresenterImpl) : OnErrorCallBackApi {
    override fun onFailure(failure: Failure) {}
    override fun onError(code: Int, message: String) {
        presenter.view.showMessage(message)
    }
}
