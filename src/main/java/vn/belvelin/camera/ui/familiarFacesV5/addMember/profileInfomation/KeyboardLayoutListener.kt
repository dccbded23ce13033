/*
 * As a global layout listener, on each layout pass it measures how much of the root view's height
 * lies below the visible window frame. It takes that as the keyboard height and keeps the result
 * in the fragment's shared keyboardState.
 */
package vn.belvelin.camera.ui.familiarFacesV5.addMember.profileInfomation

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import vn.belvelin.camera.databinding.FragmentFamiliarFaceProfileInformationBinding
import vn.belvelin.camera.presentation.entities.SoftKeyboardState
import vn.belvelin.camera.utils.binding.setVisibilityPosted

// Hides the save button and divider while the soft keyboard takes more than 15% of the screen height.
class KeyboardLayoutListener(
    private val fragment: ProfileInformationFragment,
    private val recyclerView: RecyclerView
) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        val view: View = recyclerView
        view.rootView.getWindowVisibleDisplayFrame(r)
        // The keyboard height is the root height minus the visible frame's bottom. With a 2000 px
        // root and r.bottom at 1200, kh is 800, above the 300 px threshold, so the keyboard counts
        // as shown.
        val kh: Int = view.rootView.rootView.getHeight() - r.bottom
        val isShown: Boolean = kh > view.rootView.rootView.getHeight() * 0.15
        val keyboardState: SoftKeyboardState = fragment.keyboardState
        val isKeyboardDisplayed: Boolean = keyboardState.isDisplayed
        // Acting only when the measured state differs from the stored one keeps repeated layout
        // passes from reposting the same visibility.
        if (isShown != isKeyboardDisplayed) {
            keyboardState.isDisplayed = isShown
            (fragment.binding!! as FragmentFamiliarFaceProfileInformationBinding).saveButton.setVisibilityPosted(
                isShown.not()
            )
            (fragment.binding!! as FragmentFamiliarFaceProfileInformationBinding).viewLine.setVisibilityPosted(
                isShown.not()
            )
        }
    }
}
