/*
 * Recording state: a shared UnKnown placeholder with an empty serial, or OnAudioRecording carrying
 * a serial.
 */
package vn.belvelin.camera.presentation.entities

sealed class AudioRecording(open val serial: String) {
    class UnKnown : AudioRecording("") {
        companion object {
            @JvmField
            val instance = UnKnown()
        }
    }

    data class OnAudioRecording(override val serial: String) : AudioRecording(serial)
}
