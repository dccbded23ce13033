/*
 * Presenter for renaming a camera: it holds the camera's InfoSetting, sends name updates to the
 * server and reports errors to the view. Requests go to the family service when the current user
 * has full permission and to the enterprise service otherwise. They run on the IO scheduler and
 * deliver on the main thread. Responses with a successful HTTP status go to handleResult along
 * with an EditNameUpdateResultCallBack, which updates isNameChanged, infoSetting and the local
 * database. setSettingInfo has to be called before any request, since every request reads
 * infoSetting's serial.
 */
package vn.belvelin.camera.ui.setting.editName

import android.content.Context
import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.model.server.SettingCameraUpdateName
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.v1.repository.IPCRepositoryDto
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.ui.setting.InfoSetting

open class EditNameCameraPresenterImpl(
    val context: Context,
    view: EditNameCameraContract.View,
    var familyService: AppServiceFamily?,
    var enterpriseService: AppServiceEnterprise?
) : BasePresenterV2<EditNameCameraContract.View>(),
    EditNameCameraContract.Presenter {
    var infoSetting: InfoSetting? = null
    /**
     * Set to true by EditNameUpdateResultCallBack once the server has taken the new name.
     */
    internal var isNameChanged: Boolean

    init {
        this.view = view
        isNameChanged = false
    }

    override fun getCameraName(): String {
        return infoSetting!!.cameraName
    }

    override fun saveName(name: String) {
        view.hideLoading()
        addDisposable(
            createUpdateRequest(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.response()?.isSuccessful ?: false }
                .subscribe({ handleUpdateResult(name, it) }, { error: Throwable -> onError(error) })
        )
    }

    fun handleUpdateResult(newName: String, update: Result<*>?) {
        handleResult(update as Result<IPCRepositoryDto<SettingCameraUpdateName?>>, EditNameUpdateResultCallBack(this, newName))
    }

    override fun onError(error: Throwable) {
        view.showUnknownError()
        view.showMessage(context.getString(R.string.str_error_server))
    }

    fun createUpdateRequest(name: String) =
        if (FUserFactory.getInstance().isFullPermission) {
            familyService!!.updateCameraName(
                infoSetting!!.serial,
                name
            )
        } else {
            enterpriseService!!.updateCameraName(
                infoSetting!!.serial,
                name
            )
        }

    override fun setSettingInfo(setting: InfoSetting) {
        infoSetting = setting
    }

    override fun cancelEdit() {
        view.hideLoading()
        // Sends the stored name back to the server; a successful reply is ignored and only errors
        // reach onError.
        addDisposable(
            createUpdateRequest(infoSetting!!.cameraName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.response()?.isSuccessful ?: false }
                .subscribe({}, { error: Throwable -> onError(error) })
        )
    }

    override fun isNameChanged(): Boolean {
        return isNameChanged
    }

    /**
     * After this, any call that reads infoSetting or a service fails on its !! assertion.
     */
    override fun destroy() {
        infoSetting = null
        familyService = null
        enterpriseService = null
    }

    override fun start() {
        throw NullPointerException()
    }
}
