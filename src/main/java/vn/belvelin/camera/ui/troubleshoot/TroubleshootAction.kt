/*
 * Lists the requests the troubleshoot screen sends to its presenter: show the UI for a mode, check
 * the SSID, or copy text.
 */
package vn.belvelin.camera.ui.troubleshoot

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo

sealed class TroubleshootAction {
    data class OnShowUI(val wifiConfigInfo: WifiConfigInfo?, val type: Int?) : TroubleshootAction()

    data class OnCheckSSID(val wifiConfigInfo: WifiConfigInfo?) : TroubleshootAction()

    data class OnCopyToClipboard(val textCopyToClipboard: String?) : TroubleshootAction()
}
