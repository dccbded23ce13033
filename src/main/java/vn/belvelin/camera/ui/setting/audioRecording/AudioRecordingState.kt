/*
 * Holds the results that audio-recording work reports to its screen, from loading and error
 * through fetched status, list data and update outcomes. Because the class is sealed, a when over
 * it can cover every case without an else branch.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.AudioRecordingInfo
import vn.belvelin.camera.presentation.entities.SettingToggle

sealed class AudioRecordingState {
    data class OnLoading(val loading: Boolean) : AudioRecordingState()
    data class OnError(val apiFilterResultState: ApiFilterResultState) : AudioRecordingState()
    data class OnGetStatusSuccess(val audio: AudioRecordingInfo) : AudioRecordingState()
    data class OnUpdateDefaultData(val settings: List<SettingToggle>) : AudioRecordingState()
    data class OnUpdateHeaderData(val headerObj: List<Any>) : AudioRecordingState()
    data class OnUpdateAudioSuccess(val enabled: Boolean) : AudioRecordingState()
    /**
     * This object carries no data, so one shared instance serves every failed update.
     */
    object OnUpdateAudioFailure : AudioRecordingState()
}
