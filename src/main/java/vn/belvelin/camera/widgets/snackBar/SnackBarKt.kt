/*
 * Builds custom snackbars on a CoordinatorLayout. The public helpers only choose the style, action
 * text and timeout, then pass them to createSnackBar. It inflates the layout, colours the
 * background and text for the light or dark style, and wires the action button to run the caller's
 * lambda and then dismiss. It also stacks the button under the message when the action label is
 * long. The returned bar is not shown yet, so the caller must call show().
 */
package vn.belvelin.camera.widgets.snackBar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import ftel.cmr.camera.R
import vn.belvelin.camera.utils.binding.setViewMargins
import vn.belvelin.camera.databinding.SnackBarViewBinding

fun make(layout: CoordinatorLayout, message: String): SnackBar {
    // Light style with no action button, shown for 5000 ms.
    return createSnackBar(layout, true, message, "", false, 5000) { }
}

fun makeWithAction(layout: CoordinatorLayout, msg: String, isLight: Boolean, actionText: String, listener: () -> Unit): SnackBar {
    // An action label lengthens the timeout to 7000 ms. An empty label hides the button and keeps
    // 5000 ms.
    return createSnackBar(layout, isLight, msg, actionText, actionText.isNotEmpty(), if (actionText.isNotEmpty()) 7000 else 5000, listener)
}

fun CoordinatorLayout.makeSnackBar(message: String): SnackBar = make(this, message)

@JvmName("makeWithActionOn")
fun CoordinatorLayout.makeWithAction(msg: String, isLight: Boolean, actionText: String, listener: () -> Unit): SnackBar =
    makeWithAction(this, msg, isLight, actionText, listener)

fun makeMessageToView(layout: CoordinatorLayout, message: String) : SnackBar {
    return makeWithAction(layout, message, true, "") { }
}

fun createSnackBar(
    layout: CoordinatorLayout,
    isLight: Boolean,
    message: String,
    actionText: String,
    isShowAction: Boolean,
    timeOut: Int,
    action: () -> Unit
): SnackBar {
    // The parent is given only so the root gets CoordinatorLayout layout params. The base bar adds
    // the view itself when shown.
    val binding = SnackBarViewBinding.inflate(LayoutInflater.from(layout.context), layout, false)
    val snackBar = SnackBar(
        layout, binding.root, ContentViewCallback(binding.root)
    )
    snackBar.setDuration(timeOut)

    snackBar.view.apply {
        background = ContextCompat.getDrawable(
            snackBar.context, if (isLight) R.drawable.bg_snack_bar_light else R.drawable.bg_snack_bar_dark
        )
        // Runs once, just before the first draw, because the listener removes itself first.
        // Clearing the layout-params behavior stops CoordinatorLayout from applying the one the
        // base bar attached, such as swipe-to-dismiss. Returning true lets that draw go ahead.
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                viewTreeObserver.removeOnPreDrawListener(this)
                (this@apply.layoutParams as CoordinatorLayout.LayoutParams).apply {
                    behavior = null
                }
                return true
            }
        })
    }
    val colorText = ContextCompat.getColor(
        layout.context, if (isLight) R.color.color_snack_bar_light_text else R.color.color_snack_bar_dark_text
    )
    binding.messageView.apply {
        setTextColor(colorText)
        setText(message)
    }

    val textColor = ContextCompat.getColor(
        layout.context, if (isLight) R.color.color_text_helper_high_light else R.color.color_btn_view_now
    )
    binding.actionButton.apply {
        setTextColor(textColor)
        text = actionText
        visibility = if (isShowAction) View.VISIBLE else View.GONE
        // The caller's action runs before the dismiss, so it still sees the bar on screen.
        setOnClickListener {
            action()
            snackBar.dismiss()
        }
    }

    // With no action, the container keeps the orientation set in the layout XML.
    if (isShowAction) {
        // A label of "Retry" (5 chars) stays beside the message. One like "Try again" (9 chars)
        // moves below it, behind a divider, with a 16 bottom margin.
        if (actionText.length > 6) {
            binding.container.orientation = LinearLayout.VERTICAL
            binding.messageView.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f
                )
            binding.buttonDivider.visibility = View.VISIBLE
            binding.buttonLayout.setViewMargins(0f, 0f, 0f, 16f)
        } else {
            binding.container.orientation = LinearLayout.HORIZONTAL
            binding.messageView.layoutParams =
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            binding.buttonDivider.visibility = View.GONE
        }
    }
    return snackBar
}
