/*
 * Drives the rotate-image setting screen. The first action stores the camera serial, renders a
 * header and a single toggle set to off, then fetches the current status. Toggle changes and
 * refreshes call the family service or the enterprise service, depending on
 * FUserFactory.isFullPermission(). Each request runs on the IO scheduler and hands its result to a
 * filter on the main thread. Every subscription is collected in disposableProvider, which
 * destroy() disposes.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import ftel.cmr.camera.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.entities.RotateImage
import vn.belvelin.camera.presentation.entities.SettingToggle
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf
import vn.belvelin.camera.ui.cloudServices.PresenterResultFilter
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher

class RotateImagePresenter(
    val view: RotateImageContract.View,
    val repository: RotateImageRepository,
    disposableProvider: AppDisposableProvider
) : RotateImageContract.Presenter {

    val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Only OnSentDataAction sets this, and the other actions read its serial, so they must come
     * after it; otherwise Kotlin throws for an uninitialized lateinit property.
     */
    lateinit var rotateImage: RotateImage

    override fun dispatch(action: RotateImageAction) {
        when (action) {
            is RotateImageAction.OnSentDataAction -> {
                // Any transfer type other than OnRotateImage falls back to
                // RotateImage.UnKnown.UNKNOWN, and later requests then use that object's serial.
                rotateImage = when (action.tf) {
                    is RotateImageTf.OnRotateImage -> RotateImage.OnRotateImage(action.tf.serial)
                    else -> RotateImage.UnKnown.UNKNOWN
                }
                view.renderState(RotateImageState.OnUpdateHeaderData(arrayListOf(HeaderObj(R.string.rotate_image_title, 0, 0))))
                // The toggle is rendered off before the status request below completes.
                view.renderState(RotateImageState.OnUpdateDefaultData(
                    listOf(
                        SettingToggle.RotateImage(
                            1, R.string.rotate_image_toggle_label, false
                        )
                    )
                ))
                cameraRotateStatus()
            }
            is RotateImageAction.OnChangeToggle -> {
                view.renderState(RotateImageState.OnLoading(true))
                // Full-permission users go through the family service and all others through the
                // enterprise service, sending action.enabled as the new value.
                val dispose = (if (FUserFactory.instance.isFullPermission()) {
                    repository.familyService.setRotateImage(rotateImage.getSerial(), action.enabled)
                } else {
                    repository.enterpriseService.updateRotateImage(rotateImage.getSerial(), action.enabled)
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter(PresenterResultFilter(this, action.enabled, 4))
                    .subscribe()
                disposableProvider.add(dispose)
            }
            is RotateImageAction.OnRefresh -> {
                cameraRotateStatus()
            }
        }
    }

    /**
     * Shows loading, then asks for the current rotate status of the stored serial from the service
     * that matches the user's permission, passing the response to a ListenerDispatcher on the main
     * thread.
     */
    fun cameraRotateStatus() {
        view.renderState(RotateImageState.OnLoading(true))
        val dispose = (if (FUserFactory.instance.isFullPermission()) {
            repository.familyService.getRotateImageStatus(rotateImage.getSerial())
        } else {
            repository.enterpriseService.getRotateStatus(rotateImage.getSerial())
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .filter(ListenerDispatcher(this, 4))
            .subscribe()

        disposableProvider.add(dispose)
    }

    /**
     * Disposes every subscription added by dispatch and cameraRotateStatus.
     */
    override fun destroy() {
        disposableProvider.dispose()
    }
}
