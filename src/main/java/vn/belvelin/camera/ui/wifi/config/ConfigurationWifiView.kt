package vn.belvelin.camera.ui.wifi.config

import vn.belvelin.camera.presentation.core.CoreView

/**
 * Marker view for wifi configuration, adding nothing to CoreView.
 */
interface ConfigurationWifiView : CoreView
