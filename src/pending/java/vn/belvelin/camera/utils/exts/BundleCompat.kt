package vn.belvelin.camera.utils.exts

import android.os.Bundle
import androidx.core.os.BuildCompat
import androidx.core.view.accessibility.c_2

object BundleCompat {
    fun getParcelableValue(bundle: Bundle): Any? {
        return if (BuildCompat.d()) {
            c_2.D(bundle)
        } else {
            // This uses the same key that getLiveStreamFromBundle reads.
            bundle.getParcelable("BUNDLE VALUE OBJECT")
        }
    }
}
