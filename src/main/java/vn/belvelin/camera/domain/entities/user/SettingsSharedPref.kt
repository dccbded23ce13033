/*
 * Wraps a settings list that defaults to null rather than to an empty list.
 */
package vn.belvelin.camera.domain.entities.user

data class SettingsSharedPref(var settings: ArrayList<SettingsSharedPrefItem>? = null)
