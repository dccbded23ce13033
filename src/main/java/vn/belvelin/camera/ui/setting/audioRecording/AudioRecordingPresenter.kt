/*
 * Drives the audio recording screen. It takes the camera serial from the start action, renders a
 * header and a toggle that starts as off, and then loads the camera's real audio status. Toggle
 * changes send an update request, and refresh reloads the status. Each request goes to the
 * enterprise or the family repository method depending on FUserFactory's full-permission flag.
 * Responses run on the main thread through filterApiResult into callback objects, and those
 * callbacks render the result states. Every subscription is stored in the disposable provider and
 * disposed in destroy.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import ftel.cmr.camera.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import vn.belvelin.camera.data.modelV16.factory.user.FUserFactory
import vn.belvelin.camera.domain.AppDisposableProvider
import vn.belvelin.camera.domain.DisposableProvider
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.core.v3.filterApiResult
import vn.belvelin.camera.presentation.entities.AudioRecording
import vn.belvelin.camera.presentation.entities.SettingToggle
import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf

class AudioRecordingPresenter @Inject constructor(
    val view: AudioRecordingContract.View,
    private val repository: AudioRecordingRepository,
    appDisposableProvider: AppDisposableProvider
) : AudioRecordingContract.Presenter {

    /**
     * Collects the subscriptions from both the update and the status requests, so that destroy can
     * cancel all of them at once.
     */
    private val disposableProvider: DisposableProvider = appDisposableProvider

    /**
     * Only OnSentDataAction assigns this. A toggle or refresh before that action would read serial
     * from an uninitialised lateinit and throw UninitializedPropertyAccessException.
     */
    private lateinit var audioRecording: AudioRecording

    override fun onAction(action: AudioRecordingAction) {
        when (action) {
            is AudioRecordingAction.OnSentDataAction -> {
                // Only OnAudioRecording carries a serial. Any other transfer object, including the
                // fragment's UnKnown fallback, maps to AudioRecording.UnKnown.instance, and later
                // requests use that object's serial as-is.
                when (action.tf) {
                    is AudioRecordingTf.OnAudioRecording -> {
                        audioRecording = AudioRecording.OnAudioRecording(action.tf.serial)
                    }
                    else -> {
                        audioRecording = AudioRecording.UnKnown.instance
                    }
                }
                view.renderState(
                    AudioRecordingState.OnUpdateHeaderData(
                        listOf(
                            HeaderObj(
                                R.string.audio_recording_title, 0, 0
                            )
                        )
                    )
                )
                // The toggle starts unchecked (false), so the screen shows off until
                // cameraAudioStatus returns the real value.
                view.renderState(
                    AudioRecordingState.OnUpdateDefaultData(
                        listOf(
                            SettingToggle.AudioRecording(
                                0, R.string.audio_recording_toggle_label, false
                            )
                        )
                    )
                )
                // Runs after both placeholder states, so the status reply overwrites the default
                // toggle value.
                cameraAudioStatus()
            }
            is AudioRecordingAction.OnChangeToggle -> {
                // Loading is shown before the request starts, and the update callback handles the
                // reply on the main thread.
                view.renderState(AudioRecordingState.OnLoading(true))
                val serial = audioRecording.serial
                val isChecked = action.enabled
                // Full-permission users go to the family endpoint, all others to the enterprise
                // endpoint.
                val disposable = (if (!FUserFactory.instance.isFullPermission) {
                    repository.updateAudioRecordingWithEnterprise(serial, isChecked)
                } else {
                    repository.updateAudioRecordingWithFamily(
                        serial, isChecked
                    )
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter {
                        // the callback renders the result; the subscriber does nothing
                        it.filterApiResult(AudioRecordingUpdateCallback(this, isChecked))
                        true
                    }
                    .subscribe()
                // Stored so that destroy can cancel the request if the screen closes before the
                // reply arrives.
                disposableProvider.add(disposable)
            }
            is AudioRecordingAction.OnRefresh -> {
                cameraAudioStatus()
            }
        }
    }

    /**
     * Used both by the start action and by refresh, and needs audioRecording to be set already. It
     * shows loading, and AudioStatusCallback ends it.
     */
    fun cameraAudioStatus() {
        view.renderState(AudioRecordingState.OnLoading(true))
        val serial = audioRecording.serial
        // The same rule as for updates applies: users without full permission are sent to the
        // enterprise endpoint.
        val disposable = (if (!FUserFactory.instance.isFullPermission) {
            repository.getAudioRecordingWithEnterprise(serial)
        } else {
            repository.getAudioRecordingWithFamily(serial)
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter {
                // the callback renders the result; the subscriber does nothing
                it.filterApiResult(AudioStatusCallback(this))
                true
            }
            .subscribe()
        disposableProvider.add(disposable)
    }

    /**
     * Cancels every pending request added above; the fragment calls this from onDestroy.
     */
    override fun destroy() {
        disposableProvider.dispose()
    }
}
