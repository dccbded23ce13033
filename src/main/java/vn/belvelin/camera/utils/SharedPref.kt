/*
 * Wraps one private SharedPreferences file with typed getters and setters, several of which are
 * aliases of each other. A process-wide instance is created lazily from the application context.
 * Writes go through apply, so memory updates at once and the disk write happens asynchronously.
 * The companion object takes user ids from the stored phone number, the language from
 * LocaleManager and a density bucket name from the screen.
 */
package vn.belvelin.camera.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.DisplayMetrics
import vn.belvelin.camera.AppController

/**
 * Key-value settings of the app (tokens, phone number, license, language, grid mode ...), kept in
 * one private preferences file.
 */
class SharedPref(context: Context) {

    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("SharedPref", Context.MODE_PRIVATE)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    fun setString(key: String, value: String?) = putString(key, value)
    /**
     * The elvis operator keeps the result non-null for Kotlin callers even though the platform
     * call is typed as nullable.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue
    operator fun get(key: String, defaultValue: String): String = getString(key, defaultValue)
    fun getValue(key: String, defaultValue: String): String = getString(key, defaultValue)

    /**
     * The value comes before the key here, unlike in putString and putBoolean.
     */
    fun putInt(value: Int, key: String) = preferences.edit().putInt(key, value).apply()
    fun saveInt(value: Int, key: String) = putInt(value, key)
    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)
    /**
     * The same read with the arguments swapped. Both getInt forms read the same key.
     */
    fun getInt(defaultValue: Int, key: String): Int = preferences.getInt(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * True until the notification permission has been asked for once.
     */
    fun enablePostNotification(): Boolean = !preferences.getBoolean("POST_NOTIFICATION", false)

    /**
     * The push token last sent to the server with the notification flag.
     */
    var tokenNotificationUser: String?
        get() = preferences.getString("token notification user", "")
        set(value) = putString("token notification user", value)

    /**
     * Gives false when the flag has never been written.
     */
    fun getDeviceNotificationUserFlag(): Boolean = preferences.getBoolean("device notification user flag", false)
    fun setDeviceNotificationUserFlag(enabled: Boolean) = putBoolean("device notification user flag", enabled)

    companion object {
        const val AUTH_LICENSE = "license"

        // Created on first access from AppController's context, so that context must be available
        // before any caller touches the instance.
        private val instance_ by lazy { SharedPref(AppController.getContext()) }

        // @JvmName keeps this property's getter from clashing with the getInstance function in
        // Java.
        @JvmStatic
        val instance: SharedPref @JvmName("instanceProperty") get() = instance_

        @JvmStatic
        fun getInstance(): SharedPref = instance_

        /**
         * Phone number of the signed-in user, the key the user's local rows are stored under.
         */
        @JvmStatic
        fun getAuthUserPhone(): String = instance.getString("phone number user", "")
        // getPhoneNumber, getUserId and getUserCameraId all return the stored phone number, which
        // is empty when that key has never been written.
        @JvmStatic
        fun getPhoneNumber(): String = getAuthUserPhone()
        @JvmStatic
        fun getUserId(): String = getAuthUserPhone()
        @JvmStatic
        fun getUserCameraId(): String = getAuthUserPhone()

        // Delegates to LocaleManager, which reads this same preferences file through getInstance.
        @JvmStatic
        fun getLanguage(): String = LocaleManager.getInstance().language
        @JvmStatic
        fun getCurLanguage(): String = getLanguage()

        /**
         * Density bucket of the screen ("mdpi" ... "xxxhdpi"), the suffix of the media image names.
         */
        @JvmStatic
        fun getMediaSuffix(): String {
            // densityDpi is checked against the platform bucket limits from low to high, and the
            // first limit it does not exceed wins. A 420 dpi screen is above 320 (XHIGH) and at
            // most 480 (XXHIGH), so it gets "xxhdpi". Anything at or below 160 gets "mdpi".
            val dpi = AppController.getContext().resources.displayMetrics.densityDpi
            return when {
                dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
                dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
                dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
                dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
                else -> "xxxhdpi"
            }
        }
        // This function and the three below it are aliases that return the same density bucket
        // string.
        @JvmStatic
        fun getScreenScaleDpi(): String = getMediaSuffix()
        @JvmStatic
        fun getDensityDpi(): String = getMediaSuffix()
        @JvmStatic
        fun getThemeName(): String = getMediaSuffix()
        @JvmStatic
        fun getThemeValue(): String = getMediaSuffix()
    }
}
