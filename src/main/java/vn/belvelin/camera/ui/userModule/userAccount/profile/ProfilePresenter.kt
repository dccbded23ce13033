/*
 * Loads the profile for ProfileFragment: it shows loading, calls getProfile on the authenticated
 * API off the main thread, and lets HandleProfileDetailsCallBack render the result on the main
 * thread, while destroy disposes every subscription it added.
 */
package vn.belvelin.camera.ui.userModule.userAccount.profile

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.plusAssign

/**
 * [view] view handle
 * [repository] implement API repository interface
 */
class ProfilePresenter(
    val view: ProfileContract.View, val repository: UserModuleRepository,
    disposables: AppDisposableProvider,
) :
    ProfileContract.Presenter {

    val disposables: DisposableProvider = disposables

    override fun loadProfile() {
        view.render(ProfileContract.State.OnLoading(true))
        // The subscription is kept in disposables so destroy can cancel it if the screen closes
        // mid-request.
        disposables += repository.authenticatedApi.getProfile(Utils.getApiPrefix())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.filterApiResult(HandleProfileDetailsCallBack(this)) }
            .subscribe()
    }

    override fun destroy() = disposables.dispose()
}
