package vn.belvelin.camera.ui.wifi.config.reConfig

import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback

class WifiReconfigConfigCallback(private val fragment: WifiReconfigFragment) : BottomSheetCallback {
    /**
     * Confirming the config sheet reports onConfigSelected to the host, if one is attached.
     */
    override fun onClear() {
        fragment.callBack?.onConfigSelected()
    }
}
