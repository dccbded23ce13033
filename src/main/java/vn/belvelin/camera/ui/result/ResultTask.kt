/*
 * Runs one of several deferred UI or storage actions as an RxJava Action, chosen by the integer
 * kind given at construction. The untyped target is cast to the type each branch expects, so the
 * caller must pair each kind with the matching object. That means a ResultPresenter for 0, an
 * AuthImeVersion for 1, an AutoPlaySettingsPresenter for 2, and a PlayVideoRecordPresenter for any
 * other value.
 */
package vn.belvelin.camera.ui.result

import io.reactivex.functions.Action
import vn.belvelin.camera.domain.entities.auth.AuthImeVersion
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.AutoPlaySettingsPresenter
import vn.belvelin.camera.ui.userModule.userSetting.autoPlaySettings.inf.AutoPlaySettingsView
import vn.belvelin.camera.ui.videoRecord.videoRecord.PlayVideoRecordPresenter
import vn.belvelin.camera.utils.LocaleManager
import vn.belvelin.camera.utils.SharedPref

class ResultTask(target: Any, kind: Int) : Action {
    private var target: Any? = null
    private var kind = 0
    @Throws(Exception::class)
    override fun run() {
        when (kind) {
            0 -> {
                // In every branch, a null target fails at the !! and a target of another type
                // fails the cast.
                val presenter = target as ResultPresenter?
                val view = presenter!!.view as ResultView
                view.showPlaces()
            }
            1 -> {
                val resultAuth = target as AuthImeVersion?
                SharedPref.getInstance().putString(
                    "license",
                    resultAuth!!.newLicense
                )
                SharedPref.getInstance().putInt(
                    resultAuth.iteration,
                    "iteration"
                )
                SharedPref.getInstance().putString(
                    "language key",
                    LocaleManager.getInstance().language
                )
            }
            2 -> {
                val presenterAutoPlaySetting = target as AutoPlaySettingsPresenter?
                val viewAutoPlaySetting =
                    presenterAutoPlaySetting!!.view as AutoPlaySettingsView
                viewAutoPlaySetting.showSettingsLoaded()
            }
            else -> {
                val presenterPlayVideo = target as PlayVideoRecordPresenter?
                val isSharedCamera = presenterPlayVideo!!.isSharedCamera
                val videoRecord = presenterPlayVideo.videoRecord
                // A shared camera with playback on schedules a start, then clears isSharedCamera,
                // so a second run on the same presenter takes the stop branch instead. With
                // playback off nothing happens.
                if (isSharedCamera && presenterPlayVideo.isPlaybackEnabled) {
                    presenterPlayVideo.mediaController!!.scheduleDeviceStart(
                        0, videoRecord.cameraId, videoRecord.date, videoRecord.time
                    )
                    presenterPlayVideo.isLastPage = true
                    presenterPlayVideo.isSharedCamera = false
                } else if (presenterPlayVideo.isPlaybackEnabled) {
                    presenterPlayVideo.mediaController!!.scheduleDeviceStop(
                        videoRecord.hashCode(),
                        videoRecord.cameraId,
                        videoRecord.playbackInfo.username,
                        videoRecord.playbackInfo.password
                    )
                }
            }
        }
    }

    /**
     * Property initializers run in declaration order before this block, so these assignments
     * replace the defaults of null and 0.
     */
    init {
        this.target = target
        this.kind = kind
    }
}
