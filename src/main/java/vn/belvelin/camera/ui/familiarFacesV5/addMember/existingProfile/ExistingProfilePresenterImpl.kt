/*
 * Turns screen actions into data loads and result extras. OnExtra stores the stranger and familiar
 * ids from the incoming parcelable. OnFetchData loads the face list off the main thread and hands
 * the response to FamiliarFacesFilterCallback, which posts states back to the view.
 * OnUpdateImageExistingProfile pairs the stored stranger id with the chosen familiar id and passes
 * the pair to the given callback.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.existingProfile

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.resultExtra.FamiliarFaceResultExtra
import vn.belvelin.camera.presentation.entities.transfer.FamiliarFaceParcelable
import vn.belvelin.camera.ui.familiarFacesV5.faces.FamiliarFacesRepository

class ExistingProfilePresenterImpl(
    val context: Context,
    val view: ExistingProfileContract.View,
    private val repository: FamiliarFacesRepository,
    disposableProvider: AppDisposableProvider
) : ExistingProfileContract.Presenter {
    /**
     * Held through the DisposableProvider interface, and each fetch subscription is added here.
     */
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: ExistingProfileContract.Action) {
        when (action) {
            is ExistingProfileContract.Action.OnFetchData -> {
                view.showState(ExistingProfileContract.State.OnLoading(true))
                (if (FUserFactory.instance.isFullPermission) {
                    repository.familyService.getFamiliarList()
                } else {
                    repository.enterpriseService.getFamiliarList()
                })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { it.filterApiResult(FamiliarFacesFilterCallback(this)) }
                    .subscribe()
                    .let(disposableProvider::add)
            }

            is ExistingProfileContract.Action.OnExtra -> {
                action.parcelable?.let {
                    // Other parcelable subtypes are ignored, and existingProfile then stays unset.
                    if (it is FamiliarFaceParcelable.OnUpdateImageExistingProfile) {
                        existingProfile = FamiliarFaceResultExtra.OnUpdateImageExistingProfileResultExtra(
                            strangerId = it.strangerId,
                            familiarId = it.familiarId
                        )
                    }
                }
            }

            is ExistingProfileContract.Action.OnUpdateImageExistingProfile -> {
                // Keeps the stranger id from the earlier extra and swaps in the familiar id picked
                // here. For example, stored (strangerId s1, familiarId f0) with f7 selected gives
                // (s1, f7).
                val extra = FamiliarFaceResultExtra.OnUpdateImageExistingProfileResultExtra(
                    strangerId = existingProfile.strangerId,
                    familiarId = action.familiarId
                )
                action.callback.onResult(extra)
            }
        }
    }

    /**
     * Assigned only when OnExtra receives an OnUpdateImageExistingProfile parcelable, and read by
     * the update action.
     */
    private lateinit var existingProfile: FamiliarFaceResultExtra.OnUpdateImageExistingProfileResultExtra
}
