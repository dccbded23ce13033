/*
 * Drives the SD card settings screen. Each SdCardAction passed to onAction either renders
 * SdCardState values to the view, calls the camera media player, or starts an RxJava request whose
 * result is handled by SdCardFilterPredicate or PresenterResultFilter. OnInitData must run first,
 * because it assigns the lateinit sdCard whose serial the later API calls read. Each request picks
 * the family or enterprise service by the user's full-permission flag, runs on the io scheduler,
 * is observed on the main thread, and is held in the disposable provider until destroy.
 */
package vn.belvelin.camera.ui.setting.sdCard

import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.model.local.SettingAppSmartNotificationLocal
import vn.belvelin.camera.data.modelV16.factory.user.CameraFss
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.modelV16.factory.user.toVideoLiveInfo
import vn.belvelin.camera.data.remote.entities.fromSerial
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.lib.FunConfig
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.entities.OPStorageManagerBody
import vn.belvelin.camera.presentation.entities.SdCard
import vn.belvelin.camera.presentation.entities.SdCardInfo
import vn.belvelin.camera.presentation.entities.toJsonString
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.SdCardTf
import vn.belvelin.camera.ui.cloudServices.PresenterResultFilter
import vn.belvelin.camera.utils.FileUtils

class SdCardPresenter(
    val view: SdCardContract.View,
    private val repository: SdCardRepository,
    disposableProvider: AppDisposableProvider,
) : SdCardContract.Presenter {

    private val disposableProvider: DisposableProvider = disposableProvider
    /**
     * Assigned only in OnInitData; any action that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var sdCard: SdCardInfo
    /**
     * Holds the partition counter that persists between OnFormatSdCard calls.
     */
    private val storageManagerBody = OPStorageManagerBody()

    override fun onAction(action: SdCardAction) {
        when (action) {
            is SdCardAction.OnInitData -> {
                view.render(SdCardState.OnLoading(true))
                // Any transfer object other than OnSdCard yields the UNKNOWN entry.
                sdCard = when (action.tf) {
                    is SdCardTf.OnSdCard -> SdCardInfo.OnSdCard(action.tf.serial)
                    else -> SdCardInfo.UnKnown.UNKNOWN
                }
                val headerObj = HeaderObj(R.string.title_header_sd_card, 0, 0)
                view.render(SdCardState.OnUpdateHeaderData(arrayListOf(headerObj)))
                // The ids are 1 for total, 2 for available and 3 for used, while the list below
                // shows progress, total, available, used and then the 24/7 recording setting, in
                // that order.
                val sdCardBasicInfo = SdCard.StorageInfo(id = 1, idResTitle = R.string.text_total)
                val sdCardUsedInfo = SdCard.StorageInfo(id = 3, idResTitle = R.string.text_used)
                val sdCardAvailable = SdCard.StorageInfo(id = 2, idResTitle = R.string.text_available)
                val progress = SdCard.Progress(0, R.string.text_micro_sd, 0)
                val sdCardSetting = SdCard.Setting(
                    id = 4,
                    idResGroupName = R.string.text_sd_card_data,
                    idResTitle = R.string.text_247_recording,
                    idResDescription = R.string.text_247_recording_description,
                    false,
                    true,
                    SettingAppSmartNotificationLocal.TYPE.RECORDING_KEY,
                    false,
                    0,
                    0,
                    "",
                    arrayListOf(arrayListOf()),
                    arrayListOf(arrayListOf())
                )

                view.render(
                    SdCardState.OnUpdateInfoData(
                        listOf(
                            progress,
                            sdCardBasicInfo,
                            sdCardAvailable,
                            sdCardUsedInfo,
                            sdCardSetting
                        )
                    )
                )
                // If no camera is cached under this serial, the action returns here and the player
                // setup state is never rendered.
                val videoLiveInfoCamera =
                    UserFss.instanceCameras[sdCard.serial] as CameraFss? ?: return
                view.render(
                    SdCardState.OnSetupFunPlayer(videoLiveInfoCamera.toVideoLiveInfo(false))
                )
            }

            is SdCardAction.OnCheckDevState -> {
                with(action.mediaPlayer) {
                    val videoLiveInfo = liveInfo
                    sysGetDevState(videoLiveInfo.serial, videoLiveInfo.credentialHash, null)
                }
            }

            is SdCardAction.OnCheckStatusCamera -> {
                val requestBody = fromSerial(sdCard.serial)
                // Users with full permission go through the family service; all others go through
                // the enterprise service.
                val api =
                    if (FUserFactory.getInstance().isFullPermission) repository.familyService.checkCameraStatus(
                        requestBody
                    ) else repository.enterpriseService.getCameraStatus(requestBody)

                // subscribe() has no consumer, so all handling happens inside the predicate;
                // keeping the disposable lets destroy cancel a request that is still running.
                disposableProvider.add(
                    api.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(SdCardFilterPredicate(this, 0))
                        .subscribe()
                )
            }

            is SdCardAction.OnCheckTotalSpace -> {
                // The first number parsed from the space text picks the view: 0 shows no card,
                // above 128 shows unsupported, and for example 64 shows the storage info. Loading
                // is cleared in all three cases.
                if (FileUtils.parseFirstLong(action.storageInfo.space) == 0L) {
                    view.render(SdCardState.OnUpdateViewNoSdCard)
                } else if (FileUtils.parseFirstLong(action.storageInfo.space) > 128L) {
                    view.render(SdCardState.OnUpdateViewUnsupported)
                } else {
                    view.render(SdCardState.OnUpdateInfoData(arrayListOf(action.storageInfo)))
                }
                view.render(SdCardState.OnLoading(false))
            }

            is SdCardAction.OnFetchAllData -> {
                // Asks the player for every configured storage info name, one getDevConfig call
                // per name.
                FunConfig.StorageConfigName.storageInfoNames.forEach(action.mediaPlayer::getDevConfig)

                val api =
                    if (FUserFactory.getInstance().isFullPermission) repository.familyService.getFullRecordStatus(
                        sdCard.serial
                    ) else repository.enterpriseService.getFullRecordStatus(sdCard.serial)

                disposableProvider.add(
                    api.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(SdCardFilterPredicate(this, 1))
                        .subscribe()
                )
            }

            is SdCardAction.OnFetchStorage -> {
                FunConfig.StorageConfigName.storageInfoNames.forEach(action.mediaPlayer::getDevConfig)
            }

            is SdCardAction.OnFormatSdCard -> {
                // A reset restarts formatting from partition 0. If opStorageManager is null,
                // partNo below is null and the action returns without formatting or rendering.
                if (action.isResetPartNo) storageManagerBody.opStorageManager?.partNo = 0

                // Formats one partition per call until every partition has been sent
                val partNo = storageManagerBody.opStorageManager?.partNo ?: return
                // With partNumber 2, the first call sends partition 0 and stores 1, the second
                // sends 1 and stores 2, and the third renders OnUpdateSuccess.
                if (partNo < action.partNumber) {
                    val requestBody = partNo.toJsonString()
                    action.mediaPlayer.setStorageConfig(requestBody)
                    storageManagerBody.opStorageManager?.partNo = partNo + 1
                } else {
                    view.render(SdCardState.OnUpdateSuccess)
                }
            }

            is SdCardAction.OnChangeToggle -> {
                view.render(SdCardState.OnLoading(true))

                val api =
                    if (FUserFactory.getInstance().isFullPermission) repository.familyService.updateFullRecord(
                        sdCard.serial,
                        action.enabled
                    ) else repository.enterpriseService.updateFullRecord(
                        sdCard.serial,
                        action.enabled
                    )

                disposableProvider.add(
                    api.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(PresenterResultFilter(this, action.enabled, 5))
                        .subscribe()
                )
            }

            else -> return
        }
    }

    override fun destroy() {
        // Cancels every request added above, including ones still in flight.
        disposableProvider.dispose()
    }
}
