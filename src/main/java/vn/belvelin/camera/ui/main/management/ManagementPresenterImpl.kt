/*
 * Drives the camera management screen. OnRefresh always reloads. OnRefreshIfChanged reloads only
 * when the current profile or place differs from the ids stored at the previous check. A load
 * shows the loading state, fetches groups from the family or enterprise service depending on
 * permission, and passes each result to CameraManagementCallback on the main thread. That callback
 * renders the final state, and the subscription stays in the disposable provider until destroy.
 */
package vn.belvelin.camera.ui.main.management

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.camera.managements.ManagementGroup
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.core.v3.isPfIdChanged
import vn.belvelin.camera.presentation.core.v3.isPlaceIdChanged

class ManagementPresenterImpl(
    val view: ManagementContract.View,
    private val repository: ManagementRepositoryImpl,
    disposableProvider: AppDisposableProvider
) : ManagementContract.Presenter {
    private val disposableProvider: DisposableProvider = disposableProvider
    /**
     * These hold the ids recorded at the last OnRefreshIfChanged. placeId is also the argument of
     * every request.
     */
    private var userId = ""
    private var placeId = ""
    override fun onAction(action: ManagementContract.Action) {
        when (action) {
            is ManagementContract.Action.OnRefresh -> {
                cameraManagementV3()
            }

            is ManagementContract.Action.OnRefreshIfChanged -> {
                // The comparison runs before the stored ids are overwritten below, so it sees the
                // previous values. The ids are updated whether or not anything changed.
                val isChanged = isPfIdChanged(userId) || isPlaceIdChanged(placeId)
                val stateScrolled = ManagementContract.State.OnStateScrolled(isChanged)
                view.render(stateScrolled)
                val fu = FUserFactory.getInstance().currentProfile
                userId = fu.idProfile
                placeId = fu.idPlace
                if (isChanged) {
                    cameraManagementV3()
                }
            }
        }
    }

    private fun cameraManagementV3() {
        view.render(
            ManagementContract.State.OnLoading(true)
        )
        disposableProvider.add(
            getManagementObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter {
                    // The callback renders the success or error state inside this filter step,
                    // which is why the success handler below does nothing.
                    filterApiResult(it, CameraManagementCallback(this))
                }
                .subscribe({
                    // results are delivered to the view by the filter callback
                }, {
                    // A stream error only clears the loading indicator; no error state is rendered
                    // here.
                    view.render(
                        ManagementContract.State.OnLoading(false)
                    )
                })
        )
    }

    fun buildHeaderList(group: ManagementGroup?): List<HeaderObj> =
        if (group != null && group.listCamera.isNotEmpty())
            listOf(HeaderObj(0, group.label, 1))
        else
            emptyList()

    override fun destroy() = disposableProvider.dispose()
    /**
     * Because this is a getter, the permission flag and placeId are read each time a load starts,
     * not when the presenter is built.
     */
    private val getManagementObservable
        get() = if (FUserFactory.getInstance().isFullPermission)
            repository.familyService.getManagementGroups(placeId)
        else
            repository.enterpriseService.getCameraManagement(placeId)

}
