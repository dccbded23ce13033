package vn.belvelin.camera.ui.wifi.config.reConfig

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult.SettingCameraReconfig

class WifiReconfigPresenter(
    val context: Context,
    val view: WifiReconfigContract.View?
) : WifiReconfigContract.Presenter {
    /**
     * Builds a fixed two-item list; data is not read, so wifiSettedInfo has no effect on the
     * options.
     */
    override fun prepareData(data: WifiReconfigAction.OnPrepareData) {
        mutableListOf<SettingCameraReconfig>().run {
            this += run {
                // Type 0 matches SETUP_OPTION_CODE in the fragment; this option is active.
                SettingCameraReconfig(
                    type = 0,
                    title = context.getString(R.string.title_setup_wifi),
                    description = context.getString(R.string.text_config_wifi_des_re_setup),
                    resId = com.example.zxing.R.drawable.ic_wifi_re_setup,
                    isActive = true
                )
            }
            this += run {
                // Type 1 goes to the fragment's else branch; this option is built inactive.
                SettingCameraReconfig(
                    type = 1,
                    title = context.getString(R.string.title_config_wifi),
                    description = context.getString(R.string.text_config_wifi_des_re_configure),
                    resId = com.example.zxing.R.drawable.ic_wifi_re_config,
                    isActive = false
                )
            }
            // Copies into an ArrayList because OnShowUI expects that type; a null view drops the
            // result.
            view?.showUi(WifiReconfigState.OnShowUI(arrayListOf(*this.toTypedArray())))
        }
    }
}
