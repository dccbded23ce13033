/*
 * Reaches into a fragment's BottomSheetDialog to find its sheet frame, behavior and container,
 * then tunes them. The getters return null when the dialog has not been created or is not a
 * BottomSheetDialog. A behavior obtained that way can be passed straight to configureBehavior,
 * because that function tolerates a null receiver.
 */
@file:JvmName("DialogExtsKt")

package vn.belvelin.camera.utils.exts

import android.content.res.Resources
import android.view.Gravity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ftel.cmr.camera.R
import android.widget.FrameLayout

fun BottomSheetDialogFragment.getBottomSheetLayout(): FrameLayout? {
    // Returns null when the dialog is missing, has another type, or has no view with this id.
    return (dialog as? BottomSheetDialog)?.findViewById(R.id.design_bottom_sheet)
}

fun BottomSheetDialogFragment.getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
    val bottomSheetLayout = getBottomSheetLayout() ?: return null
    return BottomSheetBehavior.from(bottomSheetLayout)
}

fun BottomSheetDialogFragment.getContainerLayout(): FrameLayout? {
    return (dialog as? BottomSheetDialog)?.findViewById(R.id.container)
}

fun BottomSheetBehavior<*>?.configureBehavior(
    draggable: Boolean? = null,
    maxHeight: Int? = null,
    state: Int? = null
) {
    // An argument left null keeps the current setting, and a null behavior ignores every argument.
    if (draggable != null) this?.isDraggable = draggable
    if (maxHeight != null) this?.maxHeight = maxHeight
    if (state != null) this?.state = state
}

fun BottomSheetDialogFragment.setBottomSheetAnimation() {
    (dialog as BottomSheetDialog).window?.attributes?.apply {
        this.windowAnimations = R.style.ThemeDialogAnimationBottomToTop
        this.gravity = Gravity.BOTTOM
    }
}

/**
 * Full physical screen height in pixels from system resources; the factor of 1.0 leaves the value
 * unchanged.
 */
fun getScreenHeight(): Int = (Resources.getSystem().displayMetrics.heightPixels * 1.0).toInt()

/**
 * Gives Java callers a static form of the extension.
 */
@JvmName("getBottomSheetBehaviorOf")
fun getBottomSheetBehavior(fragment: BottomSheetDialogFragment): BottomSheetBehavior<FrameLayout>? =
    fragment.getBottomSheetBehavior()
