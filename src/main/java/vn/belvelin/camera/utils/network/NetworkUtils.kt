/*
 * Stateless helpers for Wi-Fi and IPv4 text. They read the current SSID, turn an int address with
 * the lowest byte first into dotted form, and check dotted IPv4 strings. The three SSID functions
 * share one implementation.
 */
package vn.belvelin.camera.utils.network

import android.content.Context
import android.net.wifi.WifiManager

object NetworkUtils {

    /**
     * The name of the Wi-Fi network the phone is on, without the quotes Android puts around it;
     * empty when it cannot be read.
     */
    @JvmStatic
    fun getCurrentSsid(context: Context): String {
        // The as? cast gives null instead of throwing when the service is missing or of another
        // type, and the function then returns empty.
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        @Suppress("DEPRECATION")
        val ssid = wifiManager?.connectionInfo?.ssid ?: return ""
        // Android reports UNKNOWN_SSID when it cannot give the network name, so that case is
        // returned as empty.
        if (ssid == WifiManager.UNKNOWN_SSID) return ""
        return ssid.removePrefix("\"").removeSuffix("\"")
    }

    @JvmStatic
    fun getCurrentSSID(context: Context): String = getCurrentSsid(context)

    @JvmStatic
    fun getWifiName(context: Context): String = getCurrentSsid(context)

    /**
     * Formats an address as Android's DhcpInfo stores it (lowest byte first), e.g. 0x0101A8C0
     * gives "192.168.1.1".
     */
    @JvmStatic
    fun intToIp(address: Int): String {
        // shr keeps the sign, but masking each byte with 0xFF drops the sign bits, so an address
        // whose top byte is 0xC0 still prints 192 last.
        return "${address and 0xFF}.${address shr 8 and 0xFF}.${address shr 16 and 0xFF}.${address shr 24 and 0xFF}"
    }

    /**
     * True for a dotted IPv4 address such as "192.168.1.10".
     */
    @JvmStatic
    fun isIpAddress(address: String?): Boolean {
        if (address.isNullOrEmpty()) return false
        val parts = address.split(".")
        return parts.size == 4 && parts.all { part ->
            part.isNotEmpty() && part.length <= 3 && part.all { it.isDigit() } && part.toInt() <= 255
        }
    }
}
