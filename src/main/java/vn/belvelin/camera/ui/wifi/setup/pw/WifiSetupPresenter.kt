/*
 * Holds the Wi-Fi configuration passed to the password step and writes the entered SSID and
 * password into it. The configuration exists from construction until onDestroy clears it.
 */
package vn.belvelin.camera.ui.wifi.setup.pw

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigInfo
import vn.belvelin.camera.presentation.core.v2.BasePresenterV2
import vn.belvelin.camera.ui.wifi.setup.pw.inf.WifiSetupView
import vn.belvelin.camera.utils.Constants

class WifiSetupPresenter(bundle: Bundle?) : BasePresenterV2<WifiSetupView?>() {
    var configInfo: WifiConfigInfo? = null

    init {
        if (bundle != null) {
            // Read from the Constants.BUNDLE.BUNDLE_ARGS key, and stays null when there is no
            // bundle.
            configInfo = bundle.getParcelable(Constants.BUNDLE.BUNDLE_ARGS)
        }
    }

    /**
     * Changes and returns the same object. Throws NullPointerException if no configuration was
     * passed or if onDestroy has already run.
     */
    fun updateCredentials(ssid: String, pw: String): WifiConfigInfo? {
        configInfo!!.ssid = ssid
        configInfo!!.pw = pw
        return configInfo
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

    }

    override fun onDestroy(owner: LifecycleOwner) {
        configInfo = null
        super.onDestroy(owner)
    }
}
