/*
 * Defines the results sent to the view: whether the phone is on the device SSID, and two
 * instruction screens, each carrying its row list along with the instruction set it came from.
 */
package vn.belvelin.camera.ui.troubleshoot

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult

sealed class TroubleshootState {
    data class OnNavigationAPConnect(val isSameSSID: Boolean) : TroubleshootState()

    data class OnShowTroubleshootApConnect(
        val content: List<WifiConfigResult.TroubleshotContent>,
        val ins: WifiConfigResult.WifiConfigTroubleshootIns
    ) : TroubleshootState()

    data class OnShowTroubleshootResetup(
        val content: List<WifiConfigResult.TroubleshotContent>,
        val ins: WifiConfigResult.WifiConfigTroubleshootIns
    ) : TroubleshootState()
}
