/*
 * Mode 0 shows the view only when visible is true and otherwise hides it with GONE. Any other mode
 * inverts this, so true gives GONE and false or null gives VISIBLE.
 */
package vn.belvelin.camera.utils.binding

import android.view.View

class VisibilityRunnable(
    val view: View,
    val visible: Boolean?,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> view.visibility = if (visible == true) View.VISIBLE else View.GONE
            else -> view.visibility = if (visible == true) View.GONE else View.VISIBLE
        }
    }

}
