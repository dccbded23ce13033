/*
 * Holds three independent permission flags together as one immutable value.
 */
package vn.belvelin.camera.domain.entities

data class PermissionInfo(
    val isAnr: Boolean,
    val isVolume: Boolean,
    val isDownload: Boolean
)
