/*
 * Stores values in one private SharedPreferences file as Gson JSON strings and reads them back
 * into a requested class.
 */
package vn.belvelin.camera.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.internal.Primitives
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController

object PrefHelper {
    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * Created lazily on first use, in a file named after the app_name string.
     */
    fun getPreferences() : SharedPreferences
    {
        if (preferences == null)
            preferences = AppController.getContext().getSharedPreferences(AppController.getContext().getString(R.string.app_name), Context.MODE_PRIVATE)
        return preferences!!
    }

    /**
     * A missing key reads as "", which Gson turns into null, and parse errors are printed and also
     * give null. Primitive classes are boxed before the cast, so Int::class.javaPrimitiveType
     * returns an Integer: a stored "5" gives 5.
     */
    fun getValue(type: Class<*>, key: String): Any? {
        var value: Any? = null
        try {
            value = Gson().fromJson(getPreferences()?.getString(key, ""), type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Primitives.wrap(type).cast(value);
    }

    /**
     * Stores the toJson text, so getValue must be given the same type to read the value back.
     */
    fun putValue(value: Any, key: String) {
        getPreferences()?.edit()?.putString(key, Gson().toJson(value))?.apply()
    }
}
