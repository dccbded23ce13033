/*
 * Sets a view's visibility from hidden. Modes 0, 1 and any mode other than 2 map hidden to
 * INVISIBLE and otherwise VISIBLE.
 */
package vn.belvelin.camera.utils.binding

import android.view.View

class InvisibilityRunnable(
    val view: View,
    val mode: Int,
    val hidden: Boolean
) : Runnable {
    override fun run() {
        when (mode) {
            0, 1 -> view.visibility = if (!hidden) View.VISIBLE else View.INVISIBLE
            // Mode 2 is inverted: hidden gives VISIBLE and not hidden gives GONE.
            2 -> view.visibility = if (!hidden) View.GONE else View.VISIBLE
            else -> view.visibility = if (!hidden) View.VISIBLE else View.INVISIBLE
        }
    }

}
