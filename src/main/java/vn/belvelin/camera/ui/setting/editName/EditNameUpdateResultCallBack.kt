/*
 * Success callback for a camera rename. When data arrives, it marks the presenter's name as
 * changed, stores the new name in the in-memory setting and writes it to the local camera table in
 * the background.
 */
package vn.belvelin.camera.ui.setting.editName

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.model.server.SettingCameraUpdateName
import vn.belvelin.camera.presentation.core.v2.OnResultApiCallBack

internal class EditNameUpdateResultCallBack(
    private val presenter: EditNameCameraPresenterImpl,
    private val newName: String
) : OnResultApiCallBack<SettingCameraUpdateName?> {
    override fun onSuccess(o: Any?) {}
    override fun onResult(result: Any?, err: String?) {}
    override fun onFinished(o: Any?) {}
    override fun onData(list: List<SettingCameraUpdateName?>?) {
        presenter.isNameChanged = true
        presenter.infoSetting!!.apply {
            cameraName = newName
            val disposable = DbProvider.getInstance()
                .cameraV2Dao
                .updateCameraName(serial, newName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
            // Registered with the presenter so that the database write is disposed together with
            // the presenter's other subscriptions.
            presenter.addDisposable(disposable)
        }
    }

    override fun onMessage(message: String?, code: Int, data: List<SettingCameraUpdateName?>?) {}
}
