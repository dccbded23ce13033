/*
 * Camera summary with offline and basic flags; only thumbnail can be reassigned after
 * construction.
 */
package vn.belvelin.camera.domain.entities.home

data class CameraInformation constructor(
    val serial: String,
    val name: String,
    val offline: Boolean,
    val basic: Boolean,
    var thumbnail: String
)
