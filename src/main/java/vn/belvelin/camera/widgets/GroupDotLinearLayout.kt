package vn.belvelin.camera.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupDotLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    LinearLayout(context, attrs) {
    init {
        // Runs after LinearLayout reads its attributes, so it overrides any orientation given in
        // XML.
        this.orientation = VERTICAL
    }

    /** Set once the bullet items have been added, so later binds add none. */
    var populated = false
}
