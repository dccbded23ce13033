package app.dialog.keys

import android.content.DialogInterface
import android.os.Parcelable
import android.view.KeyEvent
import androidx.fragment.app.DialogFragment
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.ui.dialog.BaseDialogFragment
import vn.belvelin.camera.ui.dialog.error.ErrorDialogFragment
import vn.belvelin.camera.ui.dialog.normal.StrangerDetectionDialogFragment
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.permission.isAtLeastTiramisu

/**
 * dialogType picks the fragment class: 0 needs BaseDialogFragment, 1 ErrorDialogFragment, 2
 * StrangerDetectionDialogFragment, and any other value the v2 BaseDialogFragment, or the cast
 * fails.
 */
class DialogKeyListener(
    val dialogFragment: DialogFragment,
    val dialogType: Int
) : DialogInterface.OnKeyListener {

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent): Boolean {
        when (dialogType) {
            0 -> {
                val f = dialogFragment as BaseDialogFragment<*>
                // Only the back key's release is consumed, and only when the dialog data allows
                // cancelling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && f.dialogData.cancelable) {
                    f.dismiss()
                    return true
                }
            }
            1 -> {
                val f = dialogFragment as ErrorDialogFragment
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && f.dialogData.cancelable) {
                    f.dismiss()
                    return true
                }

            }
            2 -> {
                val f = dialogFragment as StrangerDetectionDialogFragment
                // Type 2 has no cancelable check and closes on every back release.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        f.dismiss()
                    return true
                }

            }
            else -> {
                val f = dialogFragment as vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment<*>
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // Reads the fragment's own isCancelable flag, not dialog data.
                    if (f.isCancelable) {
                        f.dismissAllowingStateLoss()
                    } else {
                        // A non-cancelable dialog reports the back press to its caller instead of closing
                        val arg = f.arguments
                        // API 33 and up use the typed getParcelable overload, while older versions
                        // use the untyped one.
                        val data: Parcelable? = if (isAtLeastTiramisu()) arg?.getParcelable(
                            "BUNDLE VALUE OBJECT",
                            Dialog::class.java
                        ) else arg?.getParcelable("BUNDLE VALUE OBJECT")
                        if (data is Dialog) {
                            // The result carries data.typeResult so the receiver can tell which
                            // dialog sent the back press.
                            sendResultToFragment(DialogResult.OnKeyCodeBack, f, data.typeResult)
                        } else {
                            // Without a Dialog in the arguments there is no typeResult to send, so
                            // it closes instead.
                            f.dismissAllowingStateLoss()
                        }
                    }
                    // The back release is consumed here whether the dialog closed or reported.
                    return true
                }
            }
        }
        // Other keys, back key-down events and non-cancelable type 0 or 1 dialogs end here
        // unhandled.
        return false
    }
}
