/*
 * Handles the two switch actions: returning to the family profile with local changes only, or
 * asking the repository to switch to a named company. Both paths render loading true first, do
 * their work on the io scheduler, deliver on the main thread and add the subscription to
 * disposables, which destroy clears. Company results go through ApiFilter with a
 * SwitchToCompanyFilterCallback, which reads view and disposables back from this presenter, so
 * both stay public.
 */
package vn.belvelin.camera.ui.userModule.userAccount.renameCompany

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.dbRoom.DbProvider
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.v1.factory.RestApiFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.ApiFilter
import vn.belvelin.camera.ui.userModule.UserModuleRepository
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.Action
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.Presenter
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.State
import vn.belvelin.camera.ui.userModule.userAccount.renameCompany.RenameCompanyContract.View
import vn.belvelin.camera.utils.SharedPref

class RenameCompanyPresenter(
    private val repository: UserModuleRepository,
    val view: View,
    disposableProvider: AppDisposableProvider
) : Presenter {
    val disposables: DisposableProvider = disposableProvider
    override fun onAction(action: Action) {
        if (action is Action.OnSwitchToFamily) {
            view.renderState(State.OnLoading(true))
            // The whole block runs inside doOnComplete on the io thread, so the preference,
            // factory and database writes stay off the main thread.
            val disposable = Completable.complete()
                .doOnComplete {
                    // Leave the company: clear the license and make the default (empty id) profile active
                    SharedPref.getInstance().putString(LICENSE, "")
                    // Routing goes back to the primary API and the empty-id profile becomes active
                    // in memory, which the database update below mirrors.
                    RestApiFactory.getInstance().usePrimary = true
                    FUserFactory.getInstance().activeProfile("")
                    val dbProvider = DbProvider.getInstance()
                    val profiles = dbProvider.profileDao().getAll()
                    // A null list skips the profile update, but the refresh status row is still
                    // inserted.
                    if (profiles != null) {
                        for (profile in profiles) {
                            // Exactly the rows whose id is empty become active, and every other
                            // row is marked inactive.
                            profile.userActive = profile.idUserProfile == ""
                        }
                        dbProvider.profileDao().update(profiles)
                    }
                    // Any exception thrown in this block reaches the error handler, so success is
                    // never rendered after a partial update.
                    dbProvider.statusDao().insert(RStatus("refresh list camera"))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Success is rendered before loading false, so the fragment navigates home
                    // before goBack runs.
                    view.renderState(State.OnRenameSuccess)
                    view.renderState(State.OnLoading(false))
                }, {
                    // On failure only loading false is rendered, so no error message is shown.
                    view.renderState(State.OnLoading(false))
                })

            disposables.add(disposable)
        } else if (action is Action.OnSwitchToCompany) {
            view.renderState(State.OnLoading(true))
            // subscribe has no handlers, so the filter callback renders every outcome of this
            // request, including loading false.
            val disposable = repository.switchToCompany(action.company)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { ApiFilter.filter(it, SwitchToCompanyFilterCallback(this)) }
                .subscribe()

            disposables.add(disposable)
        }
    }

    override fun destroy() {
        disposables.dispose()
    }

    companion object {
        /**
         * Preference key under which both switch paths store the license: cleared for the family
         * profile and set from the company response.
         */
        const val LICENSE = "license"
    }
}
