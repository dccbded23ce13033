/*
 * Turns the audio status reply into screen states. On OnSuccess it reads audioStatus from the
 * first data item, and any null along the way gives false; for example, a null resultApi renders
 * OnGetStatusSuccess with enabled false. Any other result becomes OnError.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.data.remote.entities.dto.AudioRecodingDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.AudioRecordingInfo

class AudioStatusCallback(private val presenter: AudioRecordingPresenter) :
    OnFilterCallBack<AudioRecodingDto> {
    override fun onFilterResult(state: ApiFilterResultState) {
        if (state is ApiFilterResultState.OnSuccess) {
            val audioStatus =
                (state.resultApi?.dataOfFirst as AudioRecodingDto?)?.audioStatus
            val enabled = audioStatus?.enable ?: false
            val audioRecordingInfo = AudioRecordingInfo(enabled)
            presenter.view.renderState(AudioRecordingState.OnGetStatusSuccess(audioRecordingInfo))
        } else {
            presenter.view.renderState(AudioRecordingState.OnError(state))
        }
        // This runs after both success and error, so loading always ends after a status reply.
        presenter.view.renderState(AudioRecordingState.OnLoading(false))
    }
}
