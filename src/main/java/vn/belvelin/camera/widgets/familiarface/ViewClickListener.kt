/*
 * Routes a tap to the owning widget's callback, chosen by the action code.
 */
package vn.belvelin.camera.widgets.familiarface

import android.view.View
import android.view.ViewGroup

class ViewClickListener(private val group: ViewGroup, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // The code must match the group's type; a mismatch throws ClassCastException.
            0 -> (group as ProfileFaceView).let { it.listenerOnClick() }
            else -> (group as StrangerDetectView).let { it.onCallback() }
        }
    }
}
