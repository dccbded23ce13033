/*
 * Pairs guard zone info with whether motion detection is on.
 */
package vn.belvelin.camera.presentation.entities.guardZones

data class GuardZones(
    val info: GuardZonesInfo,
    val isDetectMotion: Boolean
)
