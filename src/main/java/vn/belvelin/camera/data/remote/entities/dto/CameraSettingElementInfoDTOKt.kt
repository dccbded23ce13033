/*
 * Converts a setting element into a domain SettingCamera tagged with the caller's section title.
 * Null key, value and label become empty strings, and a null isEnabled becomes false.
 */
package vn.belvelin.camera.data.remote.entities.dto

import vn.belvelin.camera.domain.entities.SettingCamera

fun CameraSettingElementInfoDTO.toSettingCamera(sectionTitle: String): SettingCamera {
    return SettingCamera(
        title = sectionTitle,
        key = this.key.orEmpty(),
        value = this.value.orEmpty(),
        label = this.label.orEmpty(),
        isEnabled = this.isEnabled ?: false
    )
}
