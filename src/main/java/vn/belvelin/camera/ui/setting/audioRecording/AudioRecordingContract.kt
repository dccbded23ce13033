/*
 * Pairs the audio recording screen's view, which draws each state it receives, with a presenter
 * that takes each user action.
 */
package vn.belvelin.camera.ui.setting.audioRecording

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

class AudioRecordingContract {
    interface View : CoreView {
        fun renderState(state: AudioRecordingState)
    }

    interface Presenter : IPresenterV3 {
        fun onAction(action: AudioRecordingAction)
    }
}
