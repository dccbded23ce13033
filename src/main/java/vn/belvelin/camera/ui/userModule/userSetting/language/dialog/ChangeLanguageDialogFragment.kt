/*
 * Shows a two-button dialog built from a Dialog parcelable found in the fragment arguments and
 * bound to the layout. Taps are reported to another fragment through sendResultToFragment, tagged
 * with the dialog's typeResult. A left tap sends OnLeftAction and dismisses. A right tap turns on
 * loading and sends OnRightAction, but the dialog stays open.
 */
package vn.belvelin.camera.ui.userModule.userSetting.language.dialog

import android.os.Bundle
import android.os.Parcelable
import ftel.cmr.camera.R
import vn.belvelin.camera.databinding.DialogChangeLanguageFragmentBinding
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.ui.dialog.v2.BaseDialogFragment
import vn.belvelin.camera.utils.exts.sendResultToFragment
import vn.belvelin.camera.utils.permission.isAndroid13OrAbove

class ChangeLanguageDialogFragment : BaseDialogFragment<DialogChangeLanguageFragmentBinding>() {
    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_language_fragment
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val args = arguments
        // Android 13 and above use the typed getParcelable overload. Older versions fall back to
        // the deprecated untyped call under the same key.
        val dialog: Parcelable? = if (isAndroid13OrAbove()) {
            if (args != null) args.getParcelable("BUNDLE VALUE OBJECT", Parcelable::class.java) as Parcelable? else null
        } else {
            @Suppress("DEPRECATION")
            args?.getParcelable(
                "BUNDLE VALUE OBJECT"
            )
        }
        // Missing arguments, or a parcelable of another type, show a default Dialog() and leave
        // isCancelable unchanged.
        val dialogInfo: Dialog = if (dialog is Dialog) {
            this.isCancelable = dialog.isCancelable
            dialog
        } else {
            Dialog()
        }

        binding!!.dialog = dialogInfo
        binding!!.callback = object : BaseDialogFragment.Callback {
            override fun onLeftClick() {
                // Without a Dialog in the arguments, no result is sent and the tap only dismisses.
                if (dialog is Dialog) {
                    sendResultToFragment(
                        DialogResult.OnLeftAction,
                        dialog.typeResult
                    )
                }
                dismissAllowingStateLoss()
            }

            override fun onRightClick() {
                // There is no dismiss here, so the dialog keeps showing its loading state after
                // the result is sent.
                binding!!.loading = true
                if (dialog is Dialog) {
                    sendResultToFragment(
                        DialogResult.OnRightAction,
                        dialog.typeResult
                    )
                }
            }
        }

    }

}
