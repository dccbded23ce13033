/*
 * Maps a possibly null PermissionInfoDto to PermissionInfo. A null receiver, or any null flag,
 * becomes false.
 */
package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.domain.entities.PermissionInfo

fun PermissionInfoDto?.toPermissionInfo(): PermissionInfo = PermissionInfo(
    this?.isAnr ?: false,
    this?.isVolume ?: false,
    this?.isDownload ?: false
)
