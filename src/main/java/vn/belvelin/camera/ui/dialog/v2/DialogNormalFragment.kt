/*
 * Plain two-button dialog that binds its Dialog data to the layout. Each button publishes a
 * fragment result on the parent fragment manager under dialogData.typeResult, with the action
 * stored under BUNDLE_ANY, and then dismisses. Instances should come from newInstance so the
 * arguments hold the Dialog under the key the base class reads.
 */
package vn.belvelin.camera.ui.dialog.v2

import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf

import ftel.cmr.camera.R

import vn.belvelin.camera.databinding.V2DialogFragmentNormalBinding
import vn.belvelin.camera.domain.entities.common.Dialog
import vn.belvelin.camera.domain.entities.common.DialogResult
import vn.belvelin.camera.presentation.entities.result.AppResult

class DialogNormalFragment : BaseDialogFragment<V2DialogFragmentNormalBinding>() {

    companion object {
        fun newInstance(dialogData: Dialog): DialogNormalFragment {
            val fragment = DialogNormalFragment().apply {
                // This key must match the one read in BaseDialogFragment.onCreate, or the dialog
                // shows a default Dialog.
                arguments = bundleOf("KEY DIALOG" to dialogData)
            }
            return fragment
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.v2_dialog_fragment_normal
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The !! relies on onViewReady running from onViewCreated, while binding is set.
        binding!!.dialog = dialogData
        binding!!.callback = object : BaseDialogFragment.Callback {
            override fun onLeftClick() {
                // Listeners registered for dialogData.typeResult receive OnLeftAction.
                parentFragmentManager.setFragmentResult(
                    dialogData.typeResult,
                    bundleOf(BUNDLE_ANY to DialogResult.OnLeftAction)
                )
                dismissAllowingStateLoss()
            }

            override fun onRightClick() {
                parentFragmentManager.setFragmentResult(
                    dialogData.typeResult,
                    bundleOf(BUNDLE_ANY to when {
                        // Network dialogs send OnNavigationWiFiSettings instead of OnRightAction
                        // under the same key, so listeners must accept both types.
                        dialogData.isNetwork -> AppResult.OnNavigationWiFiSettings
                        else -> DialogResult.OnRightAction
                    })
                )
                // The result is set before dismissing, so it is delivered even though the dialog
                // closes.
                dismissAllowingStateLoss()

            }
        }
    }

}
