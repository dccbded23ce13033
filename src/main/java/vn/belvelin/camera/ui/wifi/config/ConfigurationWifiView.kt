package vn.belvelin.camera.ui.wifi.config

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.CoreView

/**
 * View for wifi configuration; the activity gets the reloaded camera config through onConfigReady.
 */
interface ConfigurationWifiView : CoreView {
    fun onConfigReady(wifiConfigInfo: WifiConfigInfo)
}
