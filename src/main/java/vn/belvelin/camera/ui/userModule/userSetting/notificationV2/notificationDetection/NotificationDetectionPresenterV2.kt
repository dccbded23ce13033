/*
 * Turns the screen's actions into states. OnExtra builds the initial list and fills it with the
 * passed settings, and OnChangeToggle sends one alert update to the repository. Toggle requests
 * run on the io scheduler and are observed on the main thread. They then pass through
 * ResultFilterPredicate with the toggle's type and value, and each subscription is added to the
 * disposable provider.
 */
package vn.belvelin.camera.ui.userModule.userSetting.notificationV2.notificationDetection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.entities.NotificationDetection
import vn.belvelin.camera.presentation.entities.NotificationDetectionInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.NotificationDetectionTf
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.AppNotificationRepositoryV2
import vn.belvelin.camera.ui.userModule.userSetting.notificationV2.ResultFilterPredicate

class NotificationDetectionPresenterV2 @Inject constructor(
    val view: NotificationDetectionContractV2.View,
    private val repository: AppNotificationRepositoryV2,
    disposableProvider: AppDisposableProvider
) : NotificationDetectionContractV2.Presenter {
    /**
     * Null until the first OnExtra. After that it holds either OnNotificationDetection wrapping
     * the passed model or UnKnown, and it is replaced on every OnExtra.
     */
    private var notification: NotificationDetection? = null
    private val disposableProvider: DisposableProvider = disposableProvider

    override fun dispatch(action: NotificationDetectionContractV2.Action) {
        when (action) {
            is NotificationDetectionContractV2.Action.OnExtra -> {
                val tf = action.tf
                notification = when (tf) {
                    is NotificationDetectionTf.OnNotificationDetectionTf -> {
                        NotificationDetection.OnNotificationDetection(
                            tf.md
                        )
                    }
                    else -> NotificationDetection.UnKnown
                }
                // The default list is always rendered first, with all toggles on and each id equal
                // to its index. OnUpdatePassedData then overwrites values in these same items, so
                // the two renders must stay in this order.
                view.renderState(
                    NotificationDetectionContractV2.State.OnUpdateDefaultData(
                        listOf(
                            NotificationDetectionInfo.Motion(0, true),
                            NotificationDetectionInfo.Human(1, true),
                            NotificationDetectionInfo.FamiliarFace(2, true),
                            NotificationDetectionInfo.Stranger(3, true)
                        )
                    )
                )
                (notification as? NotificationDetection.OnNotificationDetection)?.let {
                    view.renderState(
                        NotificationDetectionContractV2.State.OnUpdatePassedData(
                            it.md
                        )
                    )
                }
            }

            is NotificationDetectionContractV2.Action.OnChangeToggle -> {
                view.renderState(NotificationDetectionContractV2.State.OnLoading(true))
                val type = action.type
                // Maps the detection id to the name sent to the repository. Any id other than 0, 1
                // or 2 becomes StrangerDetect, so both 3 and, for example, 7 update
                // StrangerDetect.
                val strType = when (type) {
                    0 -> "MotionDetect"
                    1 -> "HumanDetect"
                    2 -> "FamiliarDetect"
                    else -> "StrangerDetect"
                }
                val value = action.value
                repository.updateAlert(strType, value)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(
                        ResultFilterPredicate(this, type, value, 1)
                    ).subscribe().apply {
                        disposableProvider.add(this)
                    }
            }
        }
    }
}
