/*
 * Reads the parcelable under the fixed value key. It uses the class-checked getParcelable on
 * Android 13 and later and the untyped form before that.
 */
package vn.belvelin.camera.utils.exts

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BuildCompat

object BundleCompat {
    fun getParcelableValue(bundle: Bundle): Any? {
        return if (BuildCompat.isAtLeastT()) {
            bundle.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java)
        } else {
            bundle.getParcelable("BUNDLE VALUE OBJECT")
        }
    }
}
