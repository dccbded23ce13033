/*
 * Holds the values of one Wi-Fi setup session as a parcelable record that can be passed between
 * Android components.
 */
package vn.belvelin.camera.domain.entities.setupWifi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, and the var fields can
 * still be changed after the object is created.
 */
@Parcelize
data class WifiConfigInfo(
    val type: Int?,
    val serial: String?,
    var ssid: String,
    var pw: String,
    var isWifi:Boolean,
    var isSendWifiInfoSuccess: Boolean,
    var mode: String?,
    val devSSID: String?,
    val devSSID_PWD: String?,
    val devUsr: String?,
    val devPwd: String?,
    val isHardReset: Boolean?,
    val suffixMac: String?,
    val devWifiStatus: Boolean?,
    var isUpdateWifiSuccess: Boolean?,
) : Parcelable
