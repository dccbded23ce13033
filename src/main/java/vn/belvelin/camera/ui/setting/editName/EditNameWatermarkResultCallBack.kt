/*
 * Result callback that passes the server's error text and the watermark flag to the view's
 * name-error display. Results of any other type are ignored, as are all the other callback
 * methods.
 */
package vn.belvelin.camera.ui.setting.editName

import vn.belvelin.camera.data.model.server.SettingCameraUpdateName
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

internal class EditNameWatermarkResultCallBack(private val presenter: EditNameCameraPresenterImpl) : OnResultApiCallBack<SettingCameraUpdateName?> {
    override fun onResult(result: Any?, err: String?) {
        if (result is SettingCameraUpdateName) {
            presenter.view.showNameError(err, result.isWatermarkSuccess)
        }
    }
    override fun onSuccess(o: Any?) {}
    override fun onFinished(o: Any?) {}
    override fun onData(list: List<SettingCameraUpdateName?>?) {}
    override fun onMessage(message: String?, code: Int, data: List<SettingCameraUpdateName?>?) {}

}
