/*
 * Carries the option rows from the presenter to the fragment's showUi.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult

sealed class WifiReconfigState {
    data class OnShowUI(
        val opts: ArrayList<WifiConfigResult.SettingCameraReconfig>?
    ) : WifiReconfigState()
}
