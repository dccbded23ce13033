/*
 * Drives the auto detection settings screen: handleAction receives view actions, builds the
 * initial detection rows when the extra arrives, and sends toggle changes to the backend. OnExtra
 * has to come first because it sets autoDetection, which the other actions check and both network
 * methods read for the camera serial. Each request goes to the family service when the user has
 * full permission and to the enterprise service otherwise. It runs on the io scheduler and is
 * handed to AutoDetectionResultFilter on the main thread, which renders the outcome. Subscriptions
 * collect in disposables until destroy.
 */
package vn.belvelin.camera.ui.setting.autoDetectionV2

import ftel.cmr.camera.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.adapter.rxjava2.Result
import vn.belvelin.camera.UserFss
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.data.remote.RepositoryDto
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.entities.AutoDetection
import vn.belvelin.camera.presentation.entities.AutoDetectionInfo
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AutoDetectionTf

class AutoDetectionPresenterV2(
    val view: AutoDetectionContractV2.View,
    private val repository: AutoDetectionRepositoryV2,
    disposables: AppDisposableProvider
) : AutoDetectionContractV2.Presenter {

    private val disposables: DisposableProvider = disposables
    /**
     * Set only by the OnExtra action. The toggle and back-press actions return early until then,
     * but cameraAutoDetectionStatus and changeAutoDetectionDetect read it without a check, so they
     * need OnExtra to have run.
     */
    private lateinit var autoDetection: AutoDetection

    override fun handleAction(action: AutoDetectionContractV2.Action) {
        when (action) {
            is AutoDetectionContractV2.Action.OnDisableBackPress -> {
                if (!::autoDetection.isInitialized) return
                // Back press renders the disable state only when guard zones are on; otherwise the
                // action is ignored.
                if (autoDetection.guardZones) {
                    view.renderState(AutoDetectionContractV2.State.OnUpdateDisableBackPress)
                }
            }

            is AutoDetectionContractV2.Action.OnChangeToggle -> {
                if (!::autoDetection.isInitialized) return
                val typeDetection = action.type
                val status = action.status
                // Type 2 is face detection, which needs the service package feature
                if (typeDetection == 2) {
                    if (!autoDetection.hasFeatureFaceRecognise) {
                        view.renderState(AutoDetectionContractV2.State.OnUpdateServicePackage)
                        return
                    }
                    changeAutoDetectionDetect(typeDetection, status)
                } else {
                    // For motion and human the action's enable flag decides the outcome. When it
                    // is true the requested status is sent; when it is false the view gets
                    // OnUpdateIQCamera and no request is made, so type 1 with enable false sends
                    // nothing.
                    if (action.enable) {
                        changeAutoDetectionDetect(typeDetection, status)
                    } else {
                        view.renderState(AutoDetectionContractV2.State.OnUpdateIQCamera)
                    }
                }
            }

            is AutoDetectionContractV2.Action.OnExtra -> {
                view.renderState(AutoDetectionContractV2.State.OnLoading(true))
                // Any transfer object other than OnAutoDetectionTf yields
                // AutoDetection.UnKnown.instance.
                autoDetection = when (val request = action.tf) {
                    is AutoDetectionTf.OnAutoDetectionTf -> {
                        AutoDetection.OnAutoDetection(
                            infoSetting = request.infoSetting,
                            guardZones = request.guardZones,
                            hasFeatureFaceRecognise = request.hasFeatureFaceRecognise,
                        )
                    }

                    else -> AutoDetection.UnKnown.instance
                }
                // Rows start with every flag true; the real values arrive from the status request
                // started at the end of this branch.
                val autoDetectionInfoList = mutableListOf<AutoDetectionInfo>()
                autoDetectionInfoList.add(
                    AutoDetectionInfo.MotionDetection(
                        id = 0,
                        isStatus = true,
                        isEnabled = true
                    )
                )
                autoDetectionInfoList.add(
                    AutoDetectionInfo.HumanDetection(
                        id = 1,
                        isStatus = true,
                        isEnabled = true
                    )
                )
                // The face row is added only for SSO-authenticated users with full permission, so
                // the list holds two or three rows.
                if (UserFss.userSettings.authSso && FUserFactory.getInstance().isFullPermission()) {
                    autoDetectionInfoList.add(
                        AutoDetectionInfo.FaceDetection(
                            id = 2,
                            isStatus = true,
                            isEnabled = true
                        )
                    )
                }

                val headers = arrayListOf(HeaderObj(R.string.header_camera_setting_auto_detection, 0, 0))
                view.renderState(
                    AutoDetectionContractV2.State.OnInitializeData(
                        header = headers,
                        detections = autoDetectionInfoList
                    )
                )
                // Loading stays on here; the kind 1 filter turns it off once the status response
                // is handled.
                cameraAutoDetectionStatus()
            }
        }
    }

    /**
     * Loads the current detection flags for the camera serial, picking the service by permission.
     * The filter predicate does all the rendering, so subscribe() with no handlers only starts the
     * request.
     */
    fun cameraAutoDetectionStatus() {
        val serial = autoDetection.infoSetting.serial
        val getDetectionStateCall = when {
            FUserFactory.getInstance().isFullPermission() -> {
                repository.familyService.getAutoDetectStatus(serial)
            }

            else -> {
                repository.enterpriseService.getAutoDetectStatus(serial)
            }
        }
        disposables.add(
            getDetectionStateCall
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(AutoDetectionResultFilter(this, 1))
                .subscribe()
        )
    }

    /**
     * Sends one detection change for the given type and flag. All three branches share one kind 0
     * filter, which reloads the flags through cameraAutoDetectionStatus on success, renders a
     * failure otherwise and then turns off the loading shown here.
     */
    fun changeAutoDetectionDetect(type: Int, enable: Boolean) {
        view.renderState(AutoDetectionContractV2.State.OnLoading(true))
        val serial = autoDetection.infoSetting.serial
        val filter = AutoDetectionResultFilter(this, 0)
        // Wraps any change request in the same io-to-main-thread chain with the shared filter and
        // keeps its disposable.
        val onNextFilterResult: (Single<out Result<*>>) -> Unit = {
            disposables.add(
                it.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(filter)
                    .subscribe()
            )
        }
        // 0 = motion, 1 = human, anything else = face detection
        when (type) {
            0 -> {
                when {
                    FUserFactory.getInstance().isFullPermission() -> {
                        onNextFilterResult(repository.familyService.setMotionDetection(serial, enable))
                    }
                    else -> {
                        onNextFilterResult(repository.enterpriseService.changeMotionDetect(serial, enable))
                    }
                }
            }
            1 -> {
                when {
                    FUserFactory.getInstance().isFullPermission() -> {
                        onNextFilterResult(repository.familyService.setHumanDetect(serial, enable))
                    }
                    else -> {
                        onNextFilterResult(repository.enterpriseService.updateHumanDetect(serial, enable))
                    }
                }
            }
            else -> {
                when {
                    FUserFactory.getInstance().isFullPermission() -> {
                        onNextFilterResult(repository.familyService.setFaceDetect(serial, enable))
                    }
                    else -> {
                        onNextFilterResult(repository.enterpriseService.setFaceDetect(serial, enable))
                    }
                }
            }
        }
    }

    /**
     * Disposes the subscriptions collected by both network methods.
     */
    override fun destroy() {
        disposables.dispose()
    }
}
