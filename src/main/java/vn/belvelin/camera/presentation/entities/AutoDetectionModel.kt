/*
 * Holds two read-only flags: a detection status and an enabled state.
 */
package vn.belvelin.camera.presentation.entities

data class AutoDetectionModel(
    val isStatus: Boolean,
    val isEnabled: Boolean
)
