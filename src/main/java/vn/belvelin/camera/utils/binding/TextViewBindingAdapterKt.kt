@file:JvmName("TextViewBindingAdapterKt")

package vn.belvelin.camera.utils.binding

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import vn.belvelin.camera.utils.exts.setTextColorRes
import vn.belvelin.camera.utils.exts.setTextValue

fun TextView.setTextFont(fontRes: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, fontRes)
}

fun TextView.bindTextValue(value: Int?) {
    setTextValue(value)
}

@JvmName("setTextFontOf")
fun setTextFont(view: TextView, fontRes: Int) {
    view.setTextFont(fontRes)
}

@JvmName("bindTextValueOf")
fun bindTextValue(view: TextView, value: Int?) {
    view.bindTextValue(value)
}

/**
 * The text colour from a colour resource; a null resource leaves the colour as it is.
 */
fun setTextColor(view: TextView, colorRes: Int?) {
    view.setTextValue(colorRes)
}

// Java binding classes call it on this file as setTextColorRes; BindingAdapters.kt has the same
// adapter under that Kotlin name.
@JvmName("setTextColorRes")
fun setTextColorResOn(view: TextView, colorRes: Int) {
    view.setTextColorRes(colorRes)
}
