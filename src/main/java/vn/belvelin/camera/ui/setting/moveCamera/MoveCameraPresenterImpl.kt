/*
 * Drives the move-camera flow: it turns each MoveCameraAction into either a background request or
 * a direct MoveCameraState pushed to the view. Network calls are built from the repository, run on
 * the io scheduler and observed on the Android main thread. Their results go through
 * MoveCameraPredicate or TaskResultPredicate, and the Disposable is stored in disposables so that
 * destroy can release it. The two OnSentData actions replace the shared model, and the requests,
 * callbacks and navigation helpers all read serial, modeId, places and currentCompanyId from it.
 * Every request first renders OnLoading(true), and each filter callback below turns loading off
 * before it renders a success or an error.
 */
package vn.belvelin.camera.ui.setting.moveCamera

import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.entities.dto.ModeListDTO
import vn.belvelin.camera.data.remote.entities.dto.PlaceDTO
import vn.belvelin.camera.data.remote.entities.dto.PlaceListDTO
import vn.belvelin.camera.data.remote.entities.dto.toModeInfoList
import vn.belvelin.camera.data.remote.entities.dto.toPlaceInfo
import vn.belvelin.camera.data.remote.entities.dto.toPlaceInfoList
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.MoveCameraModel
import vn.belvelin.camera.presentation.entities.MoveCameraToPlaceModel
import vn.belvelin.camera.presentation.entities.PlaceInfo
import vn.belvelin.camera.presentation.entities.resultExtra.HomeResultExtra
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraInFragmentTf
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.ui.reviewOrder.list.TaskResultPredicate

class MoveCameraPresenterImpl(
    val view: MoveCameraContract.View,
    val repository: MoveCameraRepository,
    val disposables: AppDisposableProvider,
) : MoveCameraContract.Presenter {

    /**
     * Holds the current screen's context. It is replaced as a whole, never edited field by field,
     * by OnSentDataActivityAction and OnSentDataFragmentAction, so any field the chosen
     * constructor call omits falls back to the MoveCameraModel default. Calls that read it before
     * either action runs get those defaults.
     */
    var model: MoveCameraModel = MoveCameraModel()

    /**
     * Public callback for a place-list result. The presenter passes itself to each predicate,
     * which gives the predicates access to this field and to the others like it. On success the
     * first data item is read as a PlaceListDTO and mapped to PlaceInfo.
     */
    val apiFilterGetListPlace = object : OnFilterCallBack<PlaceListDTO> {
        override fun onFilterResult(resultState: ApiFilterResultState) {
            // Loading is cleared before the branch, so the spinner stops on both the success and
            // the error path.
            view.renderState(MoveCameraState.OnLoading(false))

            when (resultState) {
                is ApiFilterResultState.OnSuccess -> {
                    // The cast is nullable, and placeList is read through a safe call, so a null
                    // payload passes a null list on to toPlaceInfoList rather than throwing here.
                    val places = resultState.resultApi.dataOfFirst as PlaceListDTO?
                    view.renderState(
                        MoveCameraState.OnListPlaceSuccess(
                            places?.placeList.toPlaceInfoList()
                        )
                    )
                }
                else -> view.renderState(MoveCameraState.OnError(resultState))
            }
        }
    }

    /**
     * Unlike the place-list callback, this one takes the whole data list. filterIsInstance drops
     * any item that is not a PlaceDTO before mapping, so a mixed list still renders only the
     * places.
     */
    val apiFilterPlacesWithLicense = object : OnFilterCallBack<PlaceDTO> {
        override fun onFilterResult(resultState: ApiFilterResultState) {
            view.renderState(MoveCameraState.OnLoading(false))

            when (resultState) {
                is ApiFilterResultState.OnSuccess -> {
                    view.renderState(
                        MoveCameraState.OnListPlaceSuccess(
                            resultState.resultApi.data.filterIsInstance<PlaceDTO>().toPlaceInfoList()
                        )
                    )
                }
                else -> view.renderState(MoveCameraState.OnError(resultState))
            }
        }
    }

    /**
     * Reads the same kind of place list as apiFilterPlacesWithLicense but renders cameras. It
     * picks out the place chosen earlier through model.placeId, which OnExpiredLicenseToCamera
     * sets.
     */
    val apiFilterCamerasWithLicense = object : OnFilterCallBack<PlaceDTO> {
        override fun onFilterResult(resultState: ApiFilterResultState) {
            view.renderState(MoveCameraState.OnLoading(false))

            when (resultState) {
                is ApiFilterResultState.OnSuccess -> {
                    // Only the place whose id matches model.placeId is kept; when no place
                    // matches, an error is rendered instead of the camera list.
                    val places = resultState.resultApi.data.filterIsInstance<PlaceDTO>()
                        .filter { it.id == model.placeId }
                        .map { it.toPlaceInfo() }
                    // Example: with model.placeId "p2" and data holding places p1 and p2, only p2
                    // survives, and its cameraList is rendered. If model.placeId matches nothing,
                    // such as the default model's value, the success result is reported through
                    // OnError.
                    if (places.isEmpty()) {
                        view.renderState(MoveCameraState.OnError(resultState))
                    } else {
                        // If the data holds several places with the same id, only the first
                        // match's cameras are shown.
                        view.renderState(
                            MoveCameraState.OnListCameraSuccess(
                                places[0].cameraList
                            )
                        )
                    }
                }
                else -> view.renderState(MoveCameraState.OnError(resultState))
            }
        }
    }

    /**
     * Renders the selectable modes together with model.currentCompanyId, so the view receives the
     * company context along with the list.
     */
    val apiFilterGetListMode = object : OnFilterCallBack<ModeListDTO> {
        override fun onFilterResult(resultState: ApiFilterResultState) {
            view.renderState(MoveCameraState.OnLoading(false))

            when (resultState) {
                is ApiFilterResultState.OnSuccess -> {
                    // This cast is non-null, unlike the nullable cast in apiFilterGetListPlace.
                    val modes = resultState.resultApi.dataOfFirst as ModeListDTO
                    view.renderState(
                        MoveCameraState.OnModesSuccess(
                            modes.toModeInfoList(),
                            model.currentCompanyId
                        )
                    )
                }
                else -> view.renderState(MoveCameraState.OnError(resultState))
            }
        }
    }

    /**
     * Releases every subscription added in dispatch and loadPlaceList through the shared provider.
     * Call it when the view goes away, so that late results no longer reach renderState.
     */
    override fun destroy() {
        disposables.dispose()
    }

    /**
     * Single entry point for the view. Request actions show loading and subscribe. The OnSentData
     * actions rebuild model and choose the first state to render. Navigation actions only forward
     * a transfer object to the view.
     */
    override fun dispatch(action: MoveCameraAction) {
        when (action) {
            is MoveCameraAction.CheckMoveCameraToPlace -> {
                // Moves the camera with model.serial to the place chosen in the action. The
                // request's result is handled by MoveCameraPredicate with code 3, and subscribe()
                // here supplies no handlers of its own.
                view.renderState(MoveCameraState.OnLoading(true))

                disposables.add(
                    (when {
                        // Full-permission users go through the family service; everyone else
                        // uses the enterprise service with the same serial, place and company
                        // values.
                        FUserFactory.getInstance().isFullPermission() -> repository.familyService.moveCamera(
                            serial = model.serial,
                            placeId = action.placeId,
                            companyId = model.currentCompanyId
                        )
                        else -> repository.enterpriseService.moveCamera(
                            serial = model.serial,
                            placeId = action.placeId,
                            companyId = model.currentCompanyId
                        )
                    })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(MoveCameraPredicate(this, 3))
                        .subscribe()
                )
            }
            is MoveCameraAction.CheckMoveCameraToMode -> {
                // The profile's companyId is sent as the modeId, while currentCompanyId still
                // comes from model. TaskResultPredicate receives the profile along with code 1 and
                // this presenter.
                view.renderState(MoveCameraState.OnLoading(true))

                disposables.add(
                    repository.moveCamera(
                        serial = model.serial,
                        modeId = action.userProfile.companyId,
                        currentCompanyId =  model.currentCompanyId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(TaskResultPredicate(1, this, action.userProfile))
                        .subscribe()
                )
            }
            is MoveCameraAction.GetPlacesWithLicense -> {
                // Loads the company's places for model.currentCompanyId. The request is the same
                // one GetCamerasWithLicense sends; only the predicate code differs, 2 here against
                // 1 there.
                view.renderState(MoveCameraState.OnLoading(true))
                disposables.add(
                    repository.loadPlaces(model.currentCompanyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(MoveCameraPredicate(this, 2))
                        .subscribe()
                )
            }

            is MoveCameraAction.GetListMode -> {
                // The company id is captured once, so both service branches send the same value.
                view.renderState(MoveCameraState.OnLoading(true))
                val currentCompanyId = model.currentCompanyId
                val observable = when {
                    // Same permission split as CheckMoveCameraToPlace; both calls key on
                    // model.serial.
                    FUserFactory.getInstance().isFullPermission() -> {
                        repository.familyService.getMoveCompanyList(
                            companyId = currentCompanyId,
                            serial = model.serial
                        )
                    }
                    else -> {
                        repository.enterpriseService.getMoveCompanyList(
                            companyId = currentCompanyId,
                            serial = model.serial
                        )
                    }
                }
                // The mode list request goes through MoveCameraPredicate with code 0. Codes 0 to 4
                // are each used once in this class, one per request kind.
                disposables.add(
                    observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(MoveCameraPredicate(this, 0))
                        .subscribe()
                )
            }
            is MoveCameraAction.GetListPlaceMoveCamera -> {
                // Shares loadPlaceList with the OnSettingToPlaceSingleMode fragment entry, so it
                // depends on model.serial and model.modeId having been set first.
                loadPlaceList()
            }
            is MoveCameraAction.OnSentDataActivityAction -> {
                // Rebuilds model from the transfer sent by the activity. Camera-setting entries
                // set isMoveFromCameraSetting to true, the expired-license entry sets it to false,
                // and that flag later chooses the back and navigation targets.
                val data = action.mtf
                model = when (data) {
                    is MoveCameraTf.OnSettingMoveCameraMultipleMode -> MoveCameraModel(
                        modes = data.modes,
                        serial = data.serial,
                        isMoveFromCameraSetting = true
                    )
                    is MoveCameraTf.OnSettingMoveCameraSingleMode -> MoveCameraModel(
                        modeId = data.modeId,
                        serial = data.serial,
                        isMoveFromCameraSetting = true
                    )
                    is MoveCameraTf.OnExpiredLicenseMoveCamera -> MoveCameraModel(
                        places = data.places,
                        currentCompanyId = data.currentCompanyId,
                        isMoveFromCameraSetting = false
                    )
                    else -> {
                        // An unknown transfer type resets model to defaults, and because the
                        // following when has no else branch, nothing is rendered.
                        MoveCameraModel()
                    }
                }
                when {
                    // Multiple modes open the profile picker with the modes and serial just copied
                    // into model.
                    data is MoveCameraTf.OnSettingMoveCameraMultipleMode -> {
                        view.renderState(MoveCameraState.OnStartScreenActivityMode(
                            modeCameraTF = MoveCameraInFragmentTf.OnSettingToProfiles(
                                model.modes, model.serial
                            )
                        ))
                    }
                    // A single mode skips the picker and goes straight to choosing a place,
                    // carrying the serial and modeId.
                    data is MoveCameraTf.OnSettingMoveCameraSingleMode -> {
                        view.renderState(MoveCameraState.OnStartScreenActivityPlaceSingleMode(
                            modeCameraTF = MoveCameraInFragmentTf.OnSettingToPlaceSingleMode(
                                serial =  model.serial,
                                modeId = model.modeId
                            )
                        ))
                    }
                    // The expired-license entry starts on the place list it already holds,
                    // together with its company id, and no serial is set.
                    data is MoveCameraTf.OnExpiredLicenseMoveCamera -> {
                        view.renderState(MoveCameraState.OnStartScreenActivityPlaceLicenseExpired(
                            modeCameraTF = MoveCameraInFragmentTf.OnExpiredLicenseToPlace(model.places, model.currentCompanyId)
                        ))
                    }
                }

            }
            is MoveCameraAction.OnSentDataFragmentAction -> {
                // Restores model from the fragment that is now showing. Each case keeps only the
                // fields that screen needs, so for example moving to OnExpiredLicenseToCamera
                // drops serial and modes.
                val lastScreen = action.mtf
                model = when (lastScreen) {
                    // Multiple
                    is MoveCameraInFragmentTf.OnSettingToProfiles -> {
                        MoveCameraModel(
                            modes = lastScreen.modes,
                            serial = lastScreen.serial,
                            isMoveFromCameraSetting = true
                        )
                    }
                    // Multiple
                    is MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode -> {
                        MoveCameraModel(
                            modeId = lastScreen.modeId,
                            places = lastScreen.places,
                            serial = lastScreen.serial,
                            isMoveFromCameraSetting = true
                        )
                    }
                    // Single
                    is MoveCameraInFragmentTf.OnSettingToPlaceSingleMode -> {
                        // No isMoveFromCameraSetting is passed here, so the flag takes the model
                        // default rather than the true set by the activity entry for the same
                        // flow.
                        MoveCameraModel(
                            modeId = lastScreen.modeId,
                            serial = lastScreen.serial
                        )
                    }

                    // Expired License
                    is MoveCameraInFragmentTf.OnExpiredLicenseToProfiles -> {
                        MoveCameraModel(
                            modes = lastScreen.modes,
                            currentCompanyId = lastScreen.currentCompanyId,
                            serial = lastScreen.serial,
                            isMoveFromCameraSetting = false
                        )
                    }

                    // Expired License
                    is MoveCameraInFragmentTf.OnExpiredLicenseToCamera -> {
                        // placeId is kept so that apiFilterCamerasWithLicense can later match the
                        // place whose cameras are listed.
                        MoveCameraModel(
                            cameras = lastScreen.cameras,
                            currentCompanyId = lastScreen.currentCompanyId,
                            placeId = lastScreen.placeId
                        )
                    }
                    // Expired License
                    is MoveCameraInFragmentTf.OnExpiredLicenseToPlace -> {
                        // This case and the camera case above leave isMoveFromCameraSetting at its
                        // default, while the other expired-license cases set it to false
                        // explicitly.
                        MoveCameraModel(
                            places = lastScreen.places,
                            currentCompanyId = lastScreen.currentCompanyId
                        )
                    }
                    is MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode -> {
                        MoveCameraModel(
                            modeId = lastScreen.modeId,
                            places = lastScreen.places,
                            currentCompanyId = lastScreen.currentCompanyId,
                            serial = lastScreen.serial,
                            isMoveFromCameraSetting = false
                        )
                    }
                    else -> MoveCameraModel()
                }

                // Chooses the header and primary button for the place screen. Only the
                // expired-license place list gets a selectable-camera model carrying the company
                // id; every other case gets the confirm-move variant.
                val menuPlace = when (lastScreen) {
                    is MoveCameraInFragmentTf.OnExpiredLicenseToPlace -> MoveCameraToPlaceModel.SelectCameraMoveCamera(
                        currentCompanyId = lastScreen.currentCompanyId
                    ).apply {
                        secondaryIndex = R.string.title_header_place_contains_camera
                        // secondaryIndex and primaryIndex hold string resource ids, not positions
                        // in a list.
                        primaryIndex = R.string.str_continue
                    }
                    else -> MoveCameraToPlaceModel.ConfirmMoveCamera.apply {
                        secondaryIndex = R.string.title_header_place_camera
                        primaryIndex = R.string.action_move_camera
                    }
                }
                when {

                    // Profile screens render the modes already held in model with no request. The
                    // settings and expired-license variants render the same state.
                    lastScreen is MoveCameraInFragmentTf.OnSettingToProfiles -> {
                        view.renderState(
                            MoveCameraState.OnModesSuccess(
                                model.modes,
                                model.currentCompanyId
                            )
                        )
                    }

                    lastScreen is MoveCameraInFragmentTf.OnExpiredLicenseToProfiles -> {
                        view.renderState(
                            MoveCameraState.OnModesSuccess(
                                model.modes,
                                model.currentCompanyId
                            )
                        )
                    }

                    // Cameras come from the transfer itself, so the camera screen is shown without
                    // calling the network.
                    lastScreen is MoveCameraInFragmentTf.OnExpiredLicenseToCamera -> {
                        view.renderState(
                            MoveCameraState.OnListCameraSuccess(
                                model.cameras
                            )
                        )
                    }

                    // The view is configured with menuPlace before the list is pushed, so the
                    // header and button match the list when it appears.
                    lastScreen is MoveCameraInFragmentTf.OnExpiredLicenseToPlace -> {
                        view.renderState(
                            MoveCameraState.OnSetViewPlaceFragment(menuPlace)
                        )
                        view.renderState(
                            MoveCameraState.OnListPlaceSuccess(
                                model.places
                            )
                        )
                    }
                    // The single-mode flow holds no places yet, so after configuring the view it
                    // loads them with loadPlaceList using model.serial and model.modeId.
                    lastScreen is MoveCameraInFragmentTf.OnSettingToPlaceSingleMode -> {
                        view.renderState(
                            MoveCameraState.OnSetViewPlaceFragment(menuPlace)
                        )
                        loadPlaceList()
                    }
                    // The multiple-mode flows already carry their places, so the configured view
                    // is filled straight from model.places.
                    lastScreen is MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode -> {
                        view.renderState(
                            MoveCameraState.OnSetViewPlaceFragment(menuPlace)
                        )
                        view.renderState(
                            MoveCameraState.OnListPlaceSuccess(
                                model.places
                            )
                        )
                    }
                    lastScreen is MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode -> {

                        view.renderState(
                            MoveCameraState.OnSetViewPlaceFragment(menuPlace)
                        )
                        view.renderState(
                            MoveCameraState.OnListPlaceSuccess(
                                model.places
                            )
                        )


                    }
                }
            }

            is MoveCameraAction.GetCamerasWithLicense -> {
                // Sends the same place request as GetPlacesWithLicense; MoveCameraPredicate code 1
                // is the only difference.
                view.renderState(MoveCameraState.OnLoading(true))
                disposables.add(
                    repository.loadPlaces(
                        currentCompanyId = model.currentCompanyId
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(MoveCameraPredicate(this, 1))
                        .subscribe()
                )
            }

            is MoveCameraAction.OnGetPlaceListMoveCamera -> {
                // Reuses the serial, modeId and places already held in model.
                // OnNavigationMoveCameraByPlace below supplies them from the action instead.
                sendPlaceMoveMode(
                    serial = model.serial,
                    modeId = model.modeId,
                    places = model.places,
                )
            }
            is MoveCameraAction.OnNavigationMoveCameraByPlace -> {
                sendPlaceMoveMode(
                    serial = action.serial,
                    modeId = action.modeId,
                    places = action.places as MutableList<PlaceInfo>,
                )
            }
            is MoveCameraAction.OnExpiredLicenseMoveCameraByPlaceMultipleMode -> {
                // Pure navigation: the transfer object in the action is forwarded to the view
                // unchanged, with no model update.
                view.renderState(
                    MoveCameraState.OnExpiredLicenseMoveCameraByPlaceMultipleMode(
                        modeCameraTF = action.modeCameraTF
                    )
                )
            }
            is MoveCameraAction.OnSettingMoveCameraByPlaceMultipleMode -> {
                view.renderState(
                    MoveCameraState.OnSettingMoveCameraByPlaceMultipleMode(
                        modeCameraTF = action.modeCameraTF
                    )
                )
            }
            is MoveCameraAction.OnBackWhenMoveCameraSuccess -> {
                // isMoveFromCameraSetting, set when model was last rebuilt, decides where the
                // success message goes: home for camera-setting flows, the license-expired screen
                // otherwise.
                if (
                    model.isMoveFromCameraSetting
                ) {
                    view.renderState(
                        MoveCameraState.OnBackToHomeActivity(
                            HomeResultExtra.OnShowMessage(
                                message = action.msg
                            )
                        )
                    )

                } else {
                    view.renderState(
                        MoveCameraState.OnBackToLicenseExpired(
                            action.msg
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches places for moving to the mode in model.modeId, using model.serial and
     * model.currentCompanyId. Its result goes through MoveCameraPredicate with code 4.
     */
    private fun loadPlaceList() {
        view.renderState(MoveCameraState.OnLoading(true))
        disposables.add(
            repository.moveCamera(
                serial = model.serial,
                modeId = model.modeId,
                currentCompanyId = model.currentCompanyId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(MoveCameraPredicate(this, 4))
                .subscribe()
        )
    }

    /**
     * Builds the transfer for the place step of a multiple-mode move. The target flow depends on
     * model.isMoveFromCameraSetting, not on the arguments passed in.
     */
    private fun sendPlaceMoveMode(
        serial: String,
        modeId: String,
        places: List<PlaceInfo>
    ) {
        // Only the expired-license transfer carries currentCompanyId. The settings variant is
        // built from serial, modeId and places alone.
        if (model.isMoveFromCameraSetting) {
            view.renderState(
                MoveCameraState.OnSettingMoveCameraByPlaceMultipleMode(
                    modeCameraTF = MoveCameraInFragmentTf.OnSettingToPlaceMultipleMode(
                        serial = serial,
                        modeId = modeId,
                        places = places,
                    )
                )
            )
        } else {
            view.renderState(
                MoveCameraState.OnExpiredLicenseMoveCameraByPlaceMultipleMode(
                    modeCameraTF = MoveCameraInFragmentTf.OnExpiredLicenseToPlaceMultipleMode(
                        serial = serial,
                        modeId = modeId,
                        currentCompanyId = model.currentCompanyId,
                        places = places
                    )
                )
            )
        }
    }
}
