/*
 * Holds a single flag for whether audio recording is enabled.
 */
package vn.belvelin.camera.presentation.entities

data class AudioRecordingInfo(
    val enable: Boolean
)
