/*
 * Events the audio recording presenter handles: the transfer object given at start, a toggle flip,
 * and a pull-to-refresh.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.presentation.entities.transfer.camera.settings.AudioRecordingTf

sealed class AudioRecordingAction {
    data class OnSentDataAction(val tf: AudioRecordingTf) : AudioRecordingAction()
    data class OnChangeToggle(val enabled: Boolean) : AudioRecordingAction()
    object OnRefresh : AudioRecordingAction()
}
