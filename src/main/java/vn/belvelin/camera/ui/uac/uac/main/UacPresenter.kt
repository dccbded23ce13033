/*
 * Starts the network requests behind the user-access list and hands their results to filter
 * predicates. dispatch shows loading, then either loads the list for the stored license or, when
 * the fragment passed a value, first asks the repository about that value. Each chain runs on the
 * IO scheduler, comes back on the main thread, and its subscription is added to
 * disposableProvider.
 */
package vn.belvelin.camera.ui.uac.uac.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.ui.reviewOrder.list.TaskResultPredicate
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher
import vn.belvelin.camera.ui.uac.UserAccessControlRepository
import vn.belvelin.camera.utils.SharedPref

class UacPresenter(

    val view: UacContract.View,

    val repository: UserAccessControlRepository,

    disposableProvider: AppDisposableProvider

) : UacContract.Presenter {

    val disposableProvider: DisposableProvider = disposableProvider

    fun userAccessList(license: String) {
        // The predicate receives this presenter and the license, and subscribe() takes no
        // handlers, so the result is acted on only inside that predicate.
        repository.companyGetLicense(license)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(TaskResultPredicate(2, this@UacPresenter, license))
            .subscribe()
            .let(disposableProvider::add)
    }

    override fun dispatch(action: UacContract.Action.OnFetch) {
        view.showState(UacContract.State.OnLoading(true))
        val className = action.args?.getString("BUNDLE ANY", "")
            .orEmpty()
        // A missing or empty argument falls back to the license saved in SharedPref under
        // "license", which itself defaults to an empty string.
        if (className.isEmpty()) {
            val license = SharedPref.getInstance()
                .getString("license", "")
            userAccessList(license)
        } else {
            repository.isFkUser(className)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(ListenerDispatcher(this@UacPresenter, 13))
                .subscribe()
                .let(disposableProvider::add)
        }
    }
}
