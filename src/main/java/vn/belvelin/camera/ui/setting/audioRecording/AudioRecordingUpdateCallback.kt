/*
 * Turns the result of an audio-recording update into view states, always ending with loading
 * switched off.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

/**
 * Turns the update response into view states; enabled is the value that was requested.
 */
class AudioRecordingUpdateCallback(private val presenter: AudioRecordingPresenter, private val enabled: Boolean) :
    OnFilterCallBack<Any> {
    override fun onFilterResult(state: ApiFilterResultState) {
        // On success the state carries the requested value, not one read from the response.
        // Results that are neither success nor error go to the view as a generic OnError wrapping
        // the state.
        if (state is ApiFilterResultState.OnSuccess) {
            presenter.view.renderState(AudioRecordingState.OnUpdateAudioSuccess(enabled))
        } else if (state is ApiFilterResultState.OnError) {
            presenter.view.renderState(AudioRecordingState.OnUpdateAudioFailure)
        } else {
            presenter.view.renderState(AudioRecordingState.OnError(state))
        }
        // Always runs, so loading ends whatever the outcome.
        presenter.view.renderState(AudioRecordingState.OnLoading(false))
    }
}
