/*
 * Wi-Fi setup view contract that adds nothing to CoreView.
 */
package vn.belvelin.camera.ui.wifi.setup

import vn.belvelin.camera.presentation.core.CoreView

interface SetupWiFiView : CoreView{
}
