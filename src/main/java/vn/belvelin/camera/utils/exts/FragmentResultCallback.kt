/*
 * Adapts a fragment result listener to a single callback: each delivered Bundle is searched for a
 * Parcelable, and onResult receives it, or null when none is found.
 */
package vn.belvelin.camera.utils.exts

import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.FragmentResultListener

import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class FragmentResultCallback(val onResult: (result: Parcelable?) -> Unit) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Android 13 and above use the typed getParcelable overload; older versions use the
        // untyped one.
        var parcel: Parcelable? = if (isAndroid13OrAbove()) {
            result.getParcelable("BUNDLE ANY", Parcelable::class.java)
        } else {
            result.getParcelable("BUNDLE ANY")
        }
        // The second key is read only when the first gives null, so a value under the first key
        // wins.
        if (parcel == null) {
            parcel = if (isAndroid13OrAbove()) {
                result.getParcelable("PARCELABLE_FRAGMENT_RESULT", Parcelable::class.java)
            } else {
                result.getParcelable("PARCELABLE_FRAGMENT_RESULT")
            }
        }
        onResult.invoke(parcel)
    }
}
