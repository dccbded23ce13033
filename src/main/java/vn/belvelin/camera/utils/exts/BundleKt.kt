package vn.belvelin.camera.utils.exts

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BuildCompat

/**
 * Declares no members.
 */
object BundleKt {
}

/**
 * Reads the parcelable stored under key; null when it is missing or of another type.
 */
inline fun <reified T : Parcelable> Bundle.getParcelableValue(key: String): T? {
    return if (BuildCompat.isAtLeastT()) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as? T
    }
}
