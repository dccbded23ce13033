/*
 * Immutable record of a camera's status, serial, ownership, permission and reset flags.
 */
package vn.belvelin.camera.domain.entities

data class CameraStatus(val status: Int, val serial: String?, val isOwner: Boolean,val permission: Boolean,val isReset: Boolean)
