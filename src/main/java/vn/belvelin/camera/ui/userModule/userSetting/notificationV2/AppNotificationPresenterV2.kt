/*
 * Drives the app notification settings screen: it shows six default toggles, loads their real
 * on/off state from the server, sends single toggle changes, and opens the detection sub-settings.
 * Each request first renders OnLoading(true), then runs on the io scheduler and is observed on the
 * main thread. There, a filter predicate passes the reply to a callback that renders the outcome
 * and OnLoading(false). A successful status load fills detectionModel, which OnOpenSubSetting
 * needs before it can navigate. Whether the family or the enterprise service is used depends on
 * FUserFactory's isFullPermission at the time of each call.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.presentation.entities.AppNotificationInfo
import vn.belvelin.camera.presentation.entities.NotificationDetectionModel
import vn.belvelin.camera.ui.setting.cameraInfov2.ListenerDispatcher

class AppNotificationPresenterV2(
    val view: AppNotificationContractV2.View,
    private val repository: AppNotificationRepositoryV2,
    private val disposableProvider: AppDisposableProvider
) : AppNotificationContractV2.Presenter {

    /**
     * Server-side keys for the six alerts, in the same order as the toggle indices 0 to 5 used by
     * OnExtra and OnChangeToggle.
     */
    companion object {
        const val DETECTION_ALERT = "DetectionAlert"
        const val PRIVACY_REVIEW_ALERT = "PrivacyReviewAlert"
        const val ACCESS_PERMISSION_ALERT = "AccessPermissionAlert"
        const val TRANSACTION_SERVICE_ALERT = "TransactionServiceAlert"
        const val NEW_ADS_ALERT_ALERT = "NewAdsAlertAlert"
        const val OTHER_ALERT = "otherAlert"
    }

    /**
     * Set only by a successful status load; while it is null, OnOpenSubSetting renders nothing.
     */
    var detectionModel: NotificationDetectionModel? = null

    override fun dispatch(action: AppNotificationContractV2.Action) {
        when(action) {
            is AppNotificationContractV2.Action.OnExtra -> {
                // The defaults are rendered first, all enabled, so the list appears at once before
                // the server state replaces it.
                view.renderState(
                    AppNotificationContractV2.State.OnUpdateDefaultData(
                        listOf(
                            AppNotificationInfo.AutoAlert(0, true),
                            AppNotificationInfo.Privacy(1, true),
                            AppNotificationInfo.Access(2, true),
                            AppNotificationInfo.Transaction(3, true),
                            AppNotificationInfo.NewAds(4, true),
                            AppNotificationInfo.Other(5, true)
                        )
                    )
                )
                appNotificationStatus()
            }
            is AppNotificationContractV2.Action.OnGetStatus -> { appNotificationStatus() }
            is AppNotificationContractV2.Action.OnChangeToggle -> {
                view.renderState(AppNotificationContractV2.State.OnLoading(true))
                // Maps the toggle index to the server-side alert key
                val type = when(action.type) {
                    // For example, toggle index 3 sends TRANSACTION_SERVICE_ALERT, and a
                    // successful reply renders OnChangeStatusSuccess(3, value).
                    0 -> { DETECTION_ALERT }
                    1 -> { PRIVACY_REVIEW_ALERT }
                    2 -> { ACCESS_PERMISSION_ALERT }
                    3 -> { TRANSACTION_SERVICE_ALERT }
                    4 -> { NEW_ADS_ALERT_ALERT }
                    5 -> { OTHER_ALERT }
                    else -> {""}
                }
                val disposable: Disposable = repository.updateAlert(type, action.value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(ResultFilterPredicate(this, action.type, action.value, 0))
                    .subscribe()
                // From here the subscription's lifetime belongs to disposableProvider.
                disposableProvider.add(disposable)
            }
            is AppNotificationContractV2.Action.OnOpenSubSetting -> {
                detectionModel?.also {
                    view.renderState(AppNotificationContractV2.State.OnNavigationToSubSettings(it))
                }
            }
        }
    }

    fun appNotificationStatus() {
        view.renderState(AppNotificationContractV2.State.OnLoading(true))

        val stateObs = if (FUserFactory.getInstance().isFullPermission()) {
            repository.familyService.getNotificationAlertStatus()
        } else {
            repository.enterpriseService.getNotificationAlertStatus()
        }
        val disposable: Disposable = stateObs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(ListenerDispatcher(this, 20))
            .subscribe()
        disposableProvider.add(disposable)
    }
}
