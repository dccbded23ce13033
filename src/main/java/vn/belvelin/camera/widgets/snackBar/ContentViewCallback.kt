/*
 * Supplies the Material snackbar content callback for a given view, loading the app's fade-in
 * animation onto it when content enters and the fade-out one when it leaves.
 */
package vn.belvelin.camera.widgets.snackBar

import android.view.View
import android.view.animation.AnimationUtils
import ftel.cmr.camera.R

internal class ContentViewCallback(
    val view: View
) : com.google.android.material.snackbar.ContentViewCallback {
    override fun animateContentIn(delay: Int, duration: Int) {
        view.animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_in)
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        view.animation = AnimationUtils.loadAnimation(view.context, R.anim.fade_out)
    }
}
