/*
 * Holds only an empty Presenter interface, with no members.
 */
package vn.belvelin.camera.ui.wifi.config

class ConfigurationWifiContract {
    interface Presenter
}
