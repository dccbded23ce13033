/*
 * Sealed Parcelable state for audio recording, so either case can travel through Android bundles
 * and intents.
 */
package vn.belvelin.camera.presentation.entities.transfer.camera.settings

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
sealed class AudioRecordingTf: Parcelable {
    @Keep
    @Parcelize
    object UnKnown: AudioRecordingTf()
    @Keep
    @Parcelize
    data class OnAudioRecording(val serial: String): AudioRecordingTf()
}
