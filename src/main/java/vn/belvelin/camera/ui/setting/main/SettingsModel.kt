/*
 * Holds one mutable serial string, which is empty unless set.
 */
package vn.belvelin.camera.ui.setting.main

data class SettingsModel(
    var serial: String = ""
)
