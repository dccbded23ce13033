/*
 * Receives screen actions, starts the matching network request and routes each result to a
 * callback object that renders states on the view. Every request uses the family service when the
 * current user has full permission and the enterprise service otherwise. It runs on the io
 * scheduler and is observed on the main thread, so the callbacks can touch the view. Every
 * subscription is added to the shared disposables, which destroy clears and then disposes.
 */
package vn.belvelin.camera.ui.familiarFacesV5.faces

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.familiarFaces.FamiliarFace
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.resultExtra.toMultipartBody

class FamiliarFacesPresenter(
    val context: Context,
    val view: FamiliarFacesContract.View,
    val repository: FamiliarFacesRepository,
    disposables: AppDisposableProvider
) : FamiliarFacesContract.Presenter {
    /**
     * The constructor argument is stored under the wider DisposableProvider type, and every
     * request in dispatch adds its subscription here.
     */
    val disposables: DisposableProvider = disposables
    override fun dispatch(action: FamiliarFacesAction) {

        // Actions are matched through an if-else chain, so an action that matches none of the
        // branches does nothing.
        if (action is FamiliarFacesAction.OnFetchData) {
            // Loading is shown before subscribing, and FamiliarFacesFilterCallback hides it once
            // the list arrives.
            view.render(FamiliarFacesState.OnLoading(true))
            // filter is used only to run the callback on each result; subscribe takes no consumer,
            // so the emitted item itself is discarded.
            this.disposables.add(
                (if (FUserFactory.getInstance().isFullPermission()) {
                    repository.familyService.getFamiliarList()
                } else {
                    repository.enterpriseService.getFamiliarList()
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { result -> result.filterApiResult(FamiliarFacesFilterCallback(this)) }
                    .subscribe()
            )
        } else if (action is FamiliarFacesAction.OnClickMenuAddProfile) {
            // The loading shown here is cleared by AllowAddNewProfileFilterCallback for every
            // outcome.
            view.render(FamiliarFacesState.OnLoading(true))
            this.disposables.add(
                (if (FUserFactory.getInstance().isFullPermission()) {
                    repository.familyService.getFamiliarCount()
                } else {
                    repository.enterpriseService.getFamiliarCount()
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { result -> result.filterApiResult(AllowAddNewProfileFilterCallback(this)) }
                    .subscribe()
            )

        } else if (action is FamiliarFacesAction.OnAddNewProfile) {
            // The same form object is sent as a multipart body and kept by the callback, so a
            // failed add can return the form to the view. No loading state is rendered for this
            // request.
            val extra = action.pf
            val observable =
                if (FUserFactory.getInstance().isFullPermission()) {
                    repository.familyService.addManualFamiliar(
                        extra.toMultipartBody()
                    )
                } else {
                    repository.enterpriseService.addFamiliarManually(
                        extra.toMultipartBody()
                    )
                }

            this.disposables.add(
                observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .filter { result ->
                        result.filterApiResult(AddNewProfileFilterCallback(presenter = this, extra = extra))
                    }.subscribe()
            )
        } else if (action is FamiliarFacesAction.OnUndoDeleteProfile) {
            // Show the profile as active again before the server confirms the undo
            when (val familiarFace = action.familiarFace) {
                is FamiliarFace.FamilyMember -> {
                    // The status is set on the object itself, so the same instance rendered below
                    // and held by the callback already carries the new value. FamiliarFace kinds
                    // other than these two keep their status.
                    familiarFace.status = 1
                }
                is FamiliarFace.AcquaintanceMember -> {
                    familiarFace.status = 1
                }
                else -> {}
            }
            val profile = action.familiarFace
            val location = action.position
            // The view is updated before the request is sent, so the row shows the restored
            // profile while the call is pending. The callback receives the same profile and
            // position, so a failure state can point at that row.
            view.render(FamiliarFacesState.OnUpdateStatusProfileWhenUndoDelete(location,profile))
            val personId = profile.id

            val observable =
                if (FUserFactory.getInstance().isFullPermission()) {
                    // The undo uses removeFamiliar with true as its second argument, and both
                    // services are called the same way.
                    repository.familyService.removeFamiliar(
                        personId, true
                    )
                } else {
                    repository.enterpriseService.removeFamiliar(
                        personId, true
                    )
                }

            this.disposables.add(
                observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { result ->
                        result.filterApiResult(
                            UndoDeleteProfileFilterCallback(
                                presenter = this,
                                familiarFace = profile,
                                position = location
                            )
                        )
                    }.subscribe()
            )
        }

    }


    /**
     * Clearing comes before dispose, and both act on every subscription that dispatch has added.
     */
    override fun destroy() {
        disposables.clear()
        disposables.dispose()
    }
}
