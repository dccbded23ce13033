/*
 * Builds the fixed pair of reconfigure rows from string and drawable resources and hands them to
 * the view in one call. The rows come in order: setup first, then configure. Their ids are what
 * the fragment's listener branches on. destroy holds nothing to release.
 */
package vn.belvelin.camera.ui.wifi.config.reConfig

import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.domain.entities.setupWifi.WifiConfigResult.SettingCameraReconfig

class WifiReconfigPresenter(
    val context: Context,
    val view: WifiReconfigContract.View?
) : WifiReconfigContract.Presenter {
    override fun prepareData(data: WifiReconfigAction.OnPrepareData) {
        // The list is built in place and handed over only after both rows are added.
        mutableListOf<SettingCameraReconfig>().run {
            this += run {
                // Id 0 matches SETUP_OPTION_CODE in the fragment; this row has a bottom line.
                SettingCameraReconfig(
                    id = 0,
                    title = context.getString(R.string.title_setup_wifi),
                    description = context.getString(R.string.text_config_wifi_des_re_setup),
                    headerIcon = com.example.zxing.R.drawable.ic_wifi_re_setup,
                    isShowBotLine = true
                )
            }
            this += run {
                // Id 1 goes to the fragment's else branch; the last row has no bottom line.
                SettingCameraReconfig(
                    id = 1,
                    title = context.getString(R.string.title_config_wifi),
                    description = context.getString(R.string.text_config_wifi_des_re_configure),
                    headerIcon = com.example.zxing.R.drawable.ic_wifi_re_config,
                    isShowBotLine = false
                )
            }
            // The rows are copied into an ArrayList, the type OnShowUI requires. If the view is
            // null, nothing is shown.
            view?.showUi(WifiReconfigState.OnShowUI(arrayListOf(*this.toTypedArray())))
        }
    }

    override fun destroy() {
    }
}
