/*
 * One named boolean setting; the key defaults to null and the value to false.
 */
package vn.belvelin.camera.domain.entities.user

data class SettingsSharedPrefItem(var key: String? = null, var value: Boolean = false)
