/*
 * Wraps the optional saved wifi info that the fragment passes to prepareData.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult

sealed class WifiReconfigAction {
    data class OnPrepareData(
        val wifiSettedInfo: WifiConfigResult.WifiSettedInfo?
    ) : WifiReconfigAction()
}
