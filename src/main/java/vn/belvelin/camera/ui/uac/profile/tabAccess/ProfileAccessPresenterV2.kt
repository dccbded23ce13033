/*
 * Presenter for the profile access tab, where dispatch turns view actions into view states and
 * repository calls. Opening the screen reads a UAC.UserInfo from the argument bundle and loads
 * that user's access list. Tapping an item opens a confirmation bottom sheet, and each confirmed
 * request calls the repository and sends the reply through ActionResultFilter. Every request runs
 * on the io scheduler, is delivered on the main thread and is added to disposableProvider. The
 * success callbacks of the four actions call back into fetchUserAccessControl, so the list is
 * reloaded after each change while the loading state set here stays on.
 */
package vn.belvelin.camera.ui.uac.profile.tabAccess

import android.os.Parcelable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.remote.entities.body.uac.CameraInformationBody
import vn.belvelin.camera.data.remote.entities.body.uac.SharerInfoBody
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.ui.uac.UserAccessControlRepository
import vn.belvelin.camera.ui.uac.uac.main.UAC
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

/**
 * view is public because the result callbacks in this package call presenter.view.showState
 * themselves.
 */
class ProfileAccessPresenterV2(
    val view: ProfileAccessContract.View,
    val repository: UserAccessControlRepository,
    disposableProvider: AppDisposableProvider
) : ProfileAccessContract.Presenter {

    /**
     * Holds the constructor's AppDisposableProvider typed as DisposableProvider, and every
     * subscription this presenter makes is added to it.
     */
    val disposableProvider: DisposableProvider = disposableProvider

    /**
     * Each request branch shows loading before subscribing. Loading is cleared only by a result
     * callback: by the action callback on error, or at the end of UserAccessControlFetchCallback
     * after the refetch.
     */
    override fun dispatch(action: ProfileAccessContract.Action) {
        when (action) {
            is ProfileAccessContract.Action.OnExtra -> {
                val bundle = action.args
                // On Tiramisu and later the bundle is read with the typed getParcelable. Older versions read the
                // "BUNDLE ANY" key. A null bundle gives null either way.
                val parcelable: Parcelable? = if (isAndroid13OrAbove()) {
                    if (bundle != null) bundle.getParcelable("BUNDLE ANY", Parcelable::class.java) as Parcelable? else null
                } else {
                    bundle?.getParcelable<Parcelable>("BUNDLE ANY")
                }
                // A Parcelable of another class makes this cast throw. A missing value gives null,
                // and then nothing is shown or loaded.
                val data = parcelable as UAC.UserInfo?
                if (data != null) {
                    view.showState(
                        ProfileAccessContract.State.OnLoading(
                            isLoading = true
                        )
                    )
                    // The empty messageError keeps the server's own message if this first fetch
                    // fails with 1446.
                    fetchUserAccessControl(data.license, data.phone, "")
                }
            }
            is ProfileAccessContract.Action.OnClickAccessAction -> {
                val cameraInfo = action.cameraInfo
                val menuAction = cameraInfo.action
                val menuVisibility = cameraInfo.actionLabel
                // The item's action string picks the menuAction code that is passed on to the
                // sheet: user_camera_unshared gives 13, user_camera_remove 19, user_place_unshared
                // 12 and place_leave 16. Any other string, including the empty default from the
                // fetch callback, shows nothing. In each case the sheet title is the item's
                // actionLabel and the message is placeNameOrCameraName.
                when (menuAction) {
                    "user_camera_unshared" -> {
                        val title = cameraInfo.placeNameOrCameraName
                        view.showState(
                            ProfileAccessContract.State.OnNavigationBottomSheet(
                                cameraInfo = cameraInfo,
                                menuAction = 13,
                                title = menuVisibility,
                                message = title
                            )
                        )
                    }
                    "user_camera_remove" -> {
                        val title = cameraInfo.placeNameOrCameraName
                        view.showState(
                            ProfileAccessContract.State.OnNavigationBottomSheet(
                                cameraInfo = cameraInfo,
                                menuAction = 19,
                                title = menuVisibility,
                                message = title
                            )
                        )
                    }
                    "user_place_unshared" -> {
                        val title = cameraInfo.placeNameOrCameraName
                        view.showState(
                            ProfileAccessContract.State.OnNavigationBottomSheet(
                                cameraInfo = cameraInfo,
                                menuAction = 12,
                                title = menuVisibility,
                                message = title
                            )
                        )
                    }
                    "place_leave" -> {
                        val title = cameraInfo.placeNameOrCameraName
                        view.showState(
                            ProfileAccessContract.State.OnNavigationBottomSheet(
                                cameraInfo = cameraInfo,
                                menuAction = 16,
                                title = menuVisibility,
                                message = title
                            )
                        )
                    }
                }
            }
            is ProfileAccessContract.Action.RequestUserPlaceUnShareAction -> {
                // All four request branches have the same shape: show loading, call the repository
                // with fields of the tapped item, then filter the reply with the matching kind.
                view.showState(
                    ProfileAccessContract.State.OnLoading(
                        isLoading = true
                    )
                )
                val cameraInfo = action.cameraInfo
                // placeIdOrSerial is sent as the place id, and the sharer is named by phone and
                // country code. Kind 2 routes the reply to UserPlaceUnShareFilterCallback.
                disposableProvider.add(
                    repository.userPlaceUnShare(
                        license = cameraInfo.license,
                        placeId = cameraInfo.placeIdOrSerial,
                        sharerPhone = cameraInfo.phone,
                        countryCode = cameraInfo.countryCode
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ActionResultFilter(this, cameraInfo, 2))
                        .subscribe()
                )
            }
            is ProfileAccessContract.Action.RequestPlaceLeaveAction -> {
                view.showState(
                    ProfileAccessContract.State.OnLoading(
                        isLoading = true
                    )
                )
                val cameraInfo = action.cameraInfo
                // Leaving sends only the license and the place id. Kind 3 falls to the else branch
                // of ActionResultFilter, which leads to LeavePlaceFilterCallback.
                disposableProvider.add(
                    repository.placeLeave(
                        license = cameraInfo.license,
                        placeId = cameraInfo.placeIdOrSerial
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ActionResultFilter(this, cameraInfo, 3))
                        .subscribe()
                )
            }

            is ProfileAccessContract.Action.RequestUserCameraUnSharedAction -> {
                view.showState(
                    ProfileAccessContract.State.OnLoading(
                        isLoading = true
                    )
                )
                val cameraInfo = action.cameraInfo
                // The body pairs the serial with a one-element sharer list built from the tapped
                // item's phone, name and country code. Kind 0 selects
                // UserCameraUnSharedFilterCallback.
                disposableProvider.add(
                    repository.userCameraUnShare(
                        cameraInfo.license,
                        CameraInformationBody(
                            cameraInfo.placeIdOrSerial,
                            arrayListOf(
                                SharerInfoBody(
                                    phoneNumber = cameraInfo.phone,
                                    name = cameraInfo.placeNameOrCameraName,
                                    countryCode = cameraInfo.countryCode
                                )
                            )
                        )
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ActionResultFilter(this, cameraInfo, 0))
                        .subscribe()
                )
            }

            is ProfileAccessContract.Action.RequestUserCameraRemoveAction -> {
                view.showState(
                    ProfileAccessContract.State.OnLoading(
                        isLoading = true
                    )
                )
                val cameraInfo = action.cameraInfo
                // Here placeIdOrSerial is sent as the serial, and kind 1 selects
                // UserCameraRemoveFilterCallback.
                disposableProvider.add(
                    repository.userCameraRemove(
                        license = cameraInfo.license,
                        serial = cameraInfo.placeIdOrSerial
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(ActionResultFilter(this, cameraInfo, 1))
                        .subscribe()
                )
            }
        }
    }

    /**
     * messageError replaces the server message only for error 1446, and only when it is not empty.
     * The action callbacks pass the message of the successful action's reply.
     */
    fun fetchUserAccessControl(license: String, phone: String, messageError: String) {
        // No loading state is set here. The callers set it first, and
        // UserAccessControlFetchCallback clears it after any outcome. For example, a camera
        // removal shows loading, the removal succeeds, this refetch runs, and loading ends when
        // the list or an error arrives. subscribe() is given no consumers, so the view learns of
        // the result only through the callback that filterApiResult runs inside filter.
        disposableProvider.add(
            repository.userAccessControlGroupV2(
                license = license,
                phoneNumber = phone
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter { it.filterApiResult(UserAccessControlFetchCallback(this, license, phone, messageError)) }
                .subscribe()
        )
    }

}
