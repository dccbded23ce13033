package vn.belvelin.camera.utils.binding

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import vn.belvelin.camera.utils.exts.setTextValue

fun TextView.setTextFont(fontRes: Int) {
    this.typeface = ResourcesCompat.e(fontRes, this.context)
}

fun TextView.bindTextValue(value: Int?) {
    setTextValue(value)
}
