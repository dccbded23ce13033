package vn.belvelin.camera.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

@SuppressLint("Recycle", "CustomViewStyleable")
class CustomChipViewV2 protected constructor() : AppCompatTextView(null as Context? , null as AttributeSet?) {
    var select: Boolean = false
}
