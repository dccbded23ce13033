/*
 * Implementations hear of set-up events by event type and of the device coming online. Both
 * methods take a non-null serial.
 */
package vn.belvelin.camera.lib

/**
 * Wi-Fi set-up results: a device took the network ("ap_mode" through its AP, "smart_cfg" by smart
 * config, with its serial when known), and a device was found on the network.
 */
interface OnFunDeviceWiFiConfigListener : OnFunListener {
    fun onConnectionEvent(deviceSerial: String, eventType: String)
    fun onDeviceOnline(deviceSerial: String)
}
