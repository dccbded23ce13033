/*
 * Turns the fragment's actions into view states around one stored warning object. OnSentDataAction
 * must arrive first: it stores the object that the other actions and isSwitchRequired test, and
 * renders the matching warning. The link action fetches movable places, and filterApiResult routes
 * the response to a filter callback that does the rendering. The button action starts a profile
 * switch whose listener renders. Every subscription goes into one disposable provider that destroy
 * releases.
 */
package vn.belvelin.camera.ui.privacy.warningError

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.data.remote.entities.dto.PlaceDTO
import vn.belvelin.camera.data.remote.service.AuthenticatedServiceAPI
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF
import vn.belvelin.camera.presentation.entities.transfer.toWarningError
import vn.belvelin.camera.presentation.switchProfilePlace.switchProfile

/**
 * The view is public so the filter and switch helper classes can render through it.
 */
class WarningErrorPresenter @Inject constructor(
    val view: WarningErrorContract.View,
    private val repository: WarningErrorRepository,
    private val api: AuthenticatedServiceAPI,
    appDisposables: AppDisposableProvider,
) : WarningErrorContract.Presenter {

    /**
     * Null until OnSentDataAction; while null, every kind check below fails and no action does
     * anything.
     */
    private var warningErrorTf: WarningErrorTF? = null
    private val disposables: DisposableProvider = appDisposables

    override fun onAction(action: WarningErrorAction) {
        when (action) {
            is WarningErrorAction.OnHighLightAction -> {
                // Only the expired-license case starts a fetch; a link tap in any other case does
                // nothing.
                if (warningErrorTf is WarningErrorTF.OnLicenseExpired) {
                    view.render(WarningErrorState.OnShowLoading)
                    // Full permission picks the family service and anything else picks the
                    // enterprise one; both are queried by display name.
                    val observable: Single<Result<RepositoryDto<PlaceDTO>>> = if (FUserFactory.instance.isFullPermission()) {
                        repository.familyService.getLicenseMovePlaceList(FUserFactory.instance.getDisplayName())
                    } else {
                        repository.enterpriseService.getLicenseMovePlaceList(FUserFactory.instance.getDisplayName())
                    }
                    // Work runs on the io scheduler and results land on the main thread. Success
                    // renders nothing here because the filter callback already rendered, while an
                    // error only renders OnHideLoading.
                    disposables.add(
                        observable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter { result -> filterApiResult(result, WarningErrorPresenterFilterCallBack(this)) }
                            .subscribe({}, { view.render(WarningErrorState.OnHideLoading) })
                    )

                }
            }

            is WarningErrorAction.OnButtonAction -> {
                // Cleared before the kind check, so a tap clears it even when no switch starts.
                FUserFactory.instance.fallbackName = ""
                if (warningErrorTf is WarningErrorTF.OnLicenseExpired || warningErrorTf is WarningErrorTF.OnLostPermissionCompany) {
                    val listener = WarningErrorPresenterSwitchListener(this)
                    // Every subscription the switch starts is tracked, so destroy disposes them all.
                    disposables.addAll(switchProfile("", "", api, listener).disposables)
                }
            }

            is WarningErrorAction.OnSentDataAction -> {
                // Each call replaces the stored object, so a later null or other kind turns off
                // the link, button and switch checks.
                warningErrorTf = action.wetf
                // Binding to tf allows a smart cast, which the mutable property itself would not
                // allow.
                when (val tf = warningErrorTf) {
                    is WarningErrorTF.OnLicenseExpired -> {
                        view.render(WarningErrorState.OnLicenseExpiredState(tf.toWarningError()))
                    }
                    is WarningErrorTF.OnLostPermissionCompany -> {
                        view.render(WarningErrorState.OnLostPermissionCompanyState(tf.toWarningError()))
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun isSwitchRequired(): Boolean {
        return warningErrorTf is WarningErrorTF.OnLicenseExpired || warningErrorTf is WarningErrorTF.OnLostPermissionCompany
    }


    override fun destroy() {
        // Disposes the fetch and switch subscriptions still running.
        disposables.dispose()
    }
}
