/*
 * Slides three bottom views off-screen together, or back into place, using view property
 * animations. If any of the three is null, neither function does anything. hideViews moves each
 * view down by the sheet's height plus 20 pixels with an accelerating curve. showViews returns
 * them to zero translation with a decelerating curve.
 */
package vn.belvelin.camera.widgets.recycler

import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout

fun hideViews(
    bottomSheet: ViewGroup?,
    imgCapture: AppCompatImageView?,
    bottomContainer: CoordinatorLayout?
) {
    bottomSheet ?: return
    imgCapture ?: return
    bottomContainer ?: return
    // Example: a 300-pixel sheet gives a 320-pixel shift, applied equally to all three views.
    val translationY = bottomSheet.height + 20f
    imgCapture.run {
        animate()
            .translationY(translationY)
            .setInterpolator(AccelerateInterpolator(2f))
            .start()
    }
    bottomSheet.run {
        animate()
            .translationY(translationY)
            .setInterpolator(AccelerateInterpolator(2f))
            .start()
    }
    bottomContainer.run {
        animate()
            .translationY(translationY)
            .setInterpolator(AccelerateInterpolator(2f))
            .start()
    }
}

fun showViews(
    bottomSheet: ViewGroup?,
    imgCapture: AppCompatImageView?,
    bottomContainer: CoordinatorLayout?
) {
    bottomSheet ?: return
    imgCapture ?: return
    bottomContainer ?: return
    // Translation goes back to 0 rather than undoing a stored offset, so the views return to their
    // layout position whatever hideViews used.
    imgCapture.run {
        animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
    }
    bottomSheet.run {
        animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
    }
    bottomContainer.run {
        animate()
            .translationY(0f)
            .setInterpolator(DecelerateInterpolator(2f))
            .start()
    }
}
