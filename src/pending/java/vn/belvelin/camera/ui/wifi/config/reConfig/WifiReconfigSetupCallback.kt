package vn.belvelin.camera.ui.wifi.config.reConfig

import vn.belvelin.camera.ui.bottomSheet.BottomSheetCallback

class WifiReconfigSetupCallback(private val fragment: WifiReconfigFragment) : BottomSheetCallback {
    /**
     * Confirming the setup sheet reports onSetupSelected to the host, if one is attached.
     */
    override fun onClear() {
        fragment.callBack?.onSetupSelected()
    }
}
