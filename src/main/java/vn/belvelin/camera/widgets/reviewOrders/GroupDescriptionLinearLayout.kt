/*
 * Vertical LinearLayout container; JvmOverloads gives it both a code-only constructor and the
 * constructor used for XML inflation.
 */
package vn.belvelin.camera.widgets.reviewOrders

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class GroupDescriptionLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
