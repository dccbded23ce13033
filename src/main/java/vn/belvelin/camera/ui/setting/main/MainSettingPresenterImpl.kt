/*
 * Turns each SettingsAction into a camera service request, a player call or a local check, and
 * reports every outcome to the view as a SettingState. Each network request picks the family
 * service when FUserFactory reports full permission and the enterprise service otherwise, runs on
 * the io scheduler, delivers on the main thread, and passes through a predicate filter that hands
 * the result to one of the nested callbacks. The callbacks reach back into the presenter for view,
 * settingModel and infoSetting. OnSentDataAction must come first because every request reads
 * settingModel.serial. The actions that read infoSetting need a successful fetch before them.
 * destroy() disposes every subscription held in disposables.
 */
package vn.belvelin.camera.ui.setting.main

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.modelV16.factory.user.toVideoLiveInfo
import vn.belvelin.camera.data.remote.entities.fromSerial
import vn.belvelin.camera.data.remote.entities.dto.ModeListDTO
import vn.belvelin.camera.data.remote.entities.dto.SettingCameraDTO
import vn.belvelin.camera.data.remote.entities.dto.toModeInfoList
import vn.belvelin.camera.data.remote.entities.dto.toSettingCamera
import vn.belvelin.camera.data.remote.entities.dto.camera.CameraStatusDto
import vn.belvelin.camera.data.remote.entities.dto.camera.isStatusOnline
import vn.belvelin.camera.data.remote.service.AppServiceEnterprise
import vn.belvelin.camera.data.remote.service.AppServiceFamily
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.OPStorageManagerBody
import vn.belvelin.camera.presentation.entities.toJsonString
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.MoveCameraTf
import vn.belvelin.camera.ui.setting.InfoSetting
import vn.belvelin.camera.utils.FileUtils

class MainSettingPresenterImpl(
    private val view: MainSettingsContract.View,
    private val familyService: AppServiceFamily,
    private val enterpriseService: AppServiceEnterprise,
    disposables: AppDisposableProvider,
    private val settingModel: SettingsModel
) : MainSettingsContract.Presenter {

    /**
     * Requests are added to, and disposed through, this DisposableProvider view of the
     * constructor's AppDisposableProvider.
     */
    private val disposables: DisposableProvider = disposables

    /**
     * Assigned only by FetchSettingsCallback on success. OnCheckPermission, OnCheckCameraSE,
     * OnCheckStatusCameraForConfigWifi and CheckStatusCallback's wifi branch read it, so
     * dispatching any of them before a successful fetch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var infoSetting: InfoSetting

    /**
     * Created once per presenter, so its partNo counter persists across OnFormatSdCard dispatches
     * until an action asks for a reset.
     */
    private val storageBody=OPStorageManagerBody()

    override fun dispatch(action: SettingsAction) {
        when (action) {
            is SettingsAction.OnSentDataAction -> {
                // A null serial is stored as an empty string, and every later request is sent with
                // whatever value is stored here.
                settingModel.serial=action.serial.orEmpty()
            }
            is SettingsAction.OnFetchSettingsAction -> {
                // The spinner is hidden by FetchSettingsCallback only on success. Its error branch
                // emits OnError without OnLoading(false).
                view.showState(SettingState.OnLoading(true))
                disposables.add(
                    (if (FUserFactory.getInstance().isFullPermission) familyService.getCameraSettingDetails(settingModel.serial)
                    else enterpriseService.getCameraSettingDetails(settingModel.serial))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(SettingsResultPredicate(
                            presenter = this,
                            callback = FetchSettingsCallback(
                                presenter = this
                            )
                        ))
                        .subscribe()
                )
            }
            is SettingsAction.OnCameraRemoveAction -> {
                // No loading state is shown for removal. removeType travels into the callback so
                // the view gets the same index back on both success and failure.
                disposables.add(
                    (if (FUserFactory.getInstance().isFullPermission) familyService.removeCamera(settingModel.serial)
                    else enterpriseService.removeCamera(settingModel.serial))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(CameraResultPredicate(
                            presenter = this,
                            callback = RemoveCameraCallback(
                                presenter = this,
                                cameraIndex = action.removeType
                            )
                        ))
                        .subscribe()
                )
            }
            is SettingsAction.OnCameraMoveAction -> {
                // MoveCameraCallback hides this spinner on success, on a cannot-apply code and on
                // OnError, but not in its catch-all branch.
                view.showState(SettingState.OnLoading(true))
                disposables.add(
                    (if (FUserFactory.getInstance().isFullPermission) familyService.getMoveCompanyList(
                        FUserFactory.getInstance().idProfile,
                        settingModel.serial
                    )
                    else enterpriseService.getMoveCompanyList(
                        FUserFactory.getInstance().idProfile,
                        settingModel.serial
                    ))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(SettingsResultPredicate(
                            presenter = this,
                            callback = MoveCameraCallback(
                                presenter = this
                            )
                        ))
                        .subscribe()
                )
            }
            is SettingsAction.OnCheckDevState->{
                // Queried directly on the player object with its own live-info serial and
                // credential hash, bypassing the presenter's services. No result is handled here.
                action.mp.sysGetDevState(action.mp.liveInfo.serial,action.mp.liveInfo.credentialHash,null)
            }
            is SettingsAction.OnCheckStatusCamera -> {
                // Mode 0 makes CheckStatusCallback report OnUpdateStatusCameraForSDCard.
                checkStatusCamera(0)
            }
            is SettingsAction.OnFormatSdCard -> {
                // Formats one partition per dispatch. With partNumber 2 and a reset, the first
                // dispatch sends part 0 and moves the counter to 1. The next dispatch sends part 1
                // and moves it to 2. A third dispatch finds 2 < 2 false and reports
                // OnUpdateSuccess. When opStorageManager is null, nothing is sent or shown.
                if (action.isResetPartNo) {
                    storageBody.opStorageManager?.partNo = 0
                }
                val partNo = storageBody.opStorageManager?.partNo
                if (partNo != null) {
                    if (partNo < action.partNumber) {
                        action.mp.setStorageConfig(toJsonString(partNo))
                        // The counter is advanced after sending, so the next dispatch targets the
                        // following partition.
                        storageBody.opStorageManager?.partNo=partNo + 1
                    } else {
                        view.showState(SettingState.OnUpdateSuccess)
                    }
                }
            }
            is SettingsAction.OnCheckPermission -> {
                // Only permission values -1 and 2 count as owner. Any other value, including the 0
                // the fetch substitutes for a missing one, gives false.
                view.showState(
                    SettingState.OnUpdatePermission(
                        isOwner = (infoSetting.permission == -1 || infoSetting.permission == 2)
                    )
                )
            }
            is SettingsAction.OnCheckCameraSE -> {
                view.showState(
                    SettingState.OnUpdateTypeCamera(
                        infoSetting.hasFeatureSdCard
                    )
                )
            }
            is SettingsAction.OnCheckHasSdCard -> {
                // totalSpace is reduced to its first long number by FileUtils.parseFirstLong, and
                // the card counts as present only when that number is above zero.
                val sdSize = action.totalSpace
                view.showState(
                    SettingState.OnUpdateHasSdCard(
                        FileUtils.parseFirstLong(
                            sdSize
                        ) > 0
                    )
                )
            }
            is SettingsAction.OnFetchStorage->{
                // Each config entry is cast to String, so a non-String element throws
                // ClassCastException and skips the remaining entries.
                action.configs.forEach {
                    action.mp.getDevConfig(it as String)
                }
            }
            is SettingsAction.OnSetUpFunPlayer->{
                // When no camera is registered under the current serial, no state is emitted.
                val camera=UserFss.instanceCameras[settingModel.serial] as CameraFss?
                camera?.let { cameraFss ->
                    val videoLiveInfo = cameraFss.toVideoLiveInfo(false)
                    view.showState(
                        SettingState.OnUpdateFunPlayer(videoLiveInfo)
                    )
                }
            }
            is SettingsAction.OnCheckStatusCameraForConfigWifi->{
                // The Wi-Fi name is stored so that CheckStatusCallback can report it later. Only
                // cameras with hard reset trigger a server status check. Others are reported
                // online without any request.
                infoSetting.wifiName=action.wifiName
                if(infoSetting.hasFeatureHardReset){
                    checkStatusCamera(1)
                }else{
                    view.showState(SettingState.OnUpdateStatusCameraForWiFiConfig(
                        wifiName =infoSetting.wifiName,
                        isOnline =true,
                        isHasHardReset =infoSetting.hasFeatureHardReset
                    ))
                }
            }
        }
    }

    /**
     * mode is forwarded as CheckStatusCallback.requestType. 0 selects the SD card report, and any
     * other value selects the Wi-Fi config report.
     */
    private fun checkStatusCamera(mode:Int) {
        // The family service uses checkCameraStatus and the enterprise service uses
        // getCameraStatus. Both are given the body built by fromSerial from the stored serial.
        val disposable = (if (FUserFactory.getInstance().isFullPermission) {
            familyService.checkCameraStatus(
                fromSerial(
                    serial = settingModel.serial
                )
            )
        }else{
            enterpriseService.getCameraStatus(fromSerial(
                serial = settingModel.serial
            ))
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(CameraResultPredicate(
                presenter = this,
                callback = CheckStatusCallback(
                    requestType =mode,
                    presenter = this
                )
            ))
            .subscribe()

        disposables.add(
            disposable
        )
    }

    override fun destroy() {
        disposables.dispose()
    }

    // Callbacks handling the filtered API results
    private class MoveCameraCallback(
        val presenter: MainSettingPresenterImpl
    ) : OnFilterCallBack<ModeListDTO> {
        /**
         * Handles the move-company list. A null payload is treated as multiple mode with an empty
         * list.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            when (state) {
                is ApiFilterResultState.OnSuccess -> {
                    val data = state.resultApi.dataOfFirst as ModeListDTO?
                    val isSingGateway = data?.isSkip ?: false
                    val cameraCompanySettings = if (data != null) data.toModeInfoList()
                    else ArrayList()
                    // In single mode the target is the first entry's companyId, or the user's
                    // idProfile when the list is empty.
                    if (isSingGateway) {
                        presenter.view.showState(
                            SettingState.OnCameraMoveSingleModeSuccess(
                                MoveCameraTf.OnSettingMoveCameraSingleMode(
                                    serial = presenter.settingModel.serial,
                                    modeId =
                                    if (cameraCompanySettings.isEmpty()) FUserFactory.getInstance().idProfile
                                    else cameraCompanySettings[0].companyId
                                )
                            )
                        )
                    } else {
                        presenter.view.showState(
                            SettingState.OnCameraMoveMultipleModeSuccess(
                                MoveCameraTf.OnSettingMoveCameraMultipleMode(
                                    presenter.settingModel.serial,
                                    cameraCompanySettings
                                )
                            )
                        )
                    }
                    // The spinner is hidden after either move state. The catch-all branch below
                    // leaves it showing.
                    presenter.view.showState(SettingState.OnLoading(false))
                }
                is ApiFilterResultState.OnCameraCannotApplyCode -> {
                    presenter.view.showState(
                        SettingState.OnCameraMoveFailure(
                            state.error.message
                        )
                    )
                    presenter.view.showState(SettingState.OnLoading(false))
                }
                is ApiFilterResultState.OnError -> {
                    presenter.view.showState(
                        SettingState.OnCameraMoveFailure(
                            state.error.message
                        )
                    )
                    presenter.view.showState(SettingState.OnLoading(false))
                }
                else -> {
                    presenter.view.showState(SettingState.OnError(state))
                }
            }
        }
    }

    private class FetchSettingsCallback(
        val presenter: MainSettingPresenterImpl
    ) : OnFilterCallBack<SettingCameraDTO> {
        /**
         * Success flattens the grouped settings into one list, reports the info fields, and caches
         * them in infoSetting. Missing values default to false, 0 or an empty string.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            when (state) {
                is ApiFilterResultState.OnSuccess -> {
                    val data = state.resultApi.dataOfFirst as SettingCameraDTO?
                    presenter.view.showState(
                        SettingState.OnGetSettingsSuccess(
                            data?.settingData.orEmpty()
                                .flatMap { group ->
                                    val groupName = group.groupName.orEmpty()
                                    // The group name goes only on each group's first element.
                                    // Group "A" with three settings yields labels "A", "", "".
                                    group.elements.orEmpty().mapIndexed { index, setting ->
                                        setting.toSettingCamera(
                                            if (index == 0) groupName
                                            else ""
                                        )
                                    }
                                }
                        )
                    )
                    presenter.view.showState(
                        SettingState.OnUpdateInfoSettingState(
                            isIq = data?.isIq ?: false,
                            permission = data?.permission ?: 0,
                            isBasic = data?.isBasic ?: false,
                            productCode = data?.productCode.orEmpty(),
                            placeName = data?.placeName.orEmpty(),
                            hasFeatureSdCard = data?.hasFeatureSdCard ?: false,
                            hasFeatureHardReset = data?.hasFeatureHardReset ?: false,
                            isFaceDetect = data?.isFaceDetect ?: false
                        )
                    )
                    // A fresh InfoSetting replaces any earlier one. wifiName is not passed, so a
                    // name set by an earlier Wi-Fi action is dropped until that action runs again.
                    presenter.infoSetting = InfoSetting(
                        isIq = data?.isIq ?: false,
                        isFaceDetect = data?.isFaceDetect ?: false,
                        permission = data?.permission ?: 0,
                        hasFeatureSdCard = data?.hasFeatureSdCard ?: false,
                        isBasic = data?.isBasic ?: false,
                        productCode = data?.productCode.orEmpty(),
                        placeName = data?.placeName.orEmpty(),
                        hasFeatureHardReset = data?.hasFeatureHardReset ?: false
                    )
                    presenter.view.showState(SettingState.OnLoading(false))
                }
                else -> {
                    presenter.view.showState(SettingState.OnError(state))
                }
            }
        }
    }


    private class RemoveCameraCallback(
        val presenter: MainSettingPresenterImpl,
        val cameraIndex: Int
    ) : OnFilterCallBack<Any> {
        /**
         * Every non-success state, errors included, becomes OnCameraRemoveFailure carrying the
         * index and the state.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            when (state) {
                is ApiFilterResultState.OnSuccess -> {
                    presenter.view.showState(
                        SettingState.OnCameraRemoveSuccess(
                            cameraIndex
                        )
                    )
                }
                else -> {
                    presenter.view.showState(
                        SettingState.OnCameraRemoveFailure(
                            cameraIndex, state
                        )
                    )
                }
            }
        }
    }
    class CheckStatusCallback(
        private val requestType:Int,
        val presenter: MainSettingPresenterImpl
    ) : OnFilterCallBack<CameraStatusDto> {
        /**
         * Online status is derived from the success state by isStatusOnline. The Wi-Fi branch also
         * reads infoSetting, so it depends on a prior successful fetch.
         */
        override fun onFilterResult(state: ApiFilterResultState) {
            when (state) {
                is ApiFilterResultState.OnSuccess -> {
                  if(requestType==0) {
                      presenter.view.showState(
                          SettingState.OnUpdateStatusCameraForSDCard(
                              state.isStatusOnline()
                          )
                      )
                  }else{
                      presenter.view.showState(
                          SettingState.OnUpdateStatusCameraForWiFiConfig(
                              wifiName =presenter.infoSetting.wifiName,
                              isOnline =state.isStatusOnline(),
                              isHasHardReset =presenter.infoSetting.hasFeatureHardReset
                          )
                      )
                  }
                }
                else -> {
                    presenter.view.showState(SettingState.OnError(state))
                }
            }
        }
    }

}
