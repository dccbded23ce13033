/*
 * Shows a themed bottom sheet that is driven one way by its view model: the fragment only sends
 * actions into the view model's channel and renders the state that comes back. In viewReady it
 * creates the view model, sends the argument transfer object as the first action, routes button
 * taps as click actions, and collects state. A click state hands the result to the parent under
 * the state's request key and then closes the sheet.
 */
package vn.belvelin.camera.ui.bottomSheet.three

import android.os.Bundle
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetThreeFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule_ContextFactory
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.utils.exts.launchWhenCreated
import vn.belvelin.camera.utils.exts.sendResultToParent

class ThreeBottomSheetFragment : BaseBottomSheetFragment<BottomSheetThreeFragmentBinding>(), CoreView {
    /**
     * Set in viewReady before any coroutine that reads it is launched; a read before that, for
     * example through onButtonClicked, throws because the property is lateinit.
     */
    private lateinit var viewModel: ThreeBottomSheetViewModel
    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_three_fragment
    }

    override fun viewReady(bundle: Bundle?) {
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance().appComponent())
            .fragmentContextModule(FragmentContextModule(this))
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this)).build().apply {
                // Only the view model is taken from this block, and it is built anew on each
                // viewReady call, so its state restarts at OnLoading(false).
                viewModel = ThreeBottomSheetViewModel(context = context())
            }
        launchWhenCreated {
            // A missing arguments bundle or a missing BUNDLE_BOTTOM_SHEET entry falls back to
            // BottomSheetTf.Unknown, so a data action is still sent.
            val tf = arguments?.getParcelable<BottomSheetTf>("BUNDLE_BOTTOM_SHEET") ?: BottomSheetTf.Unknown
            // The channel is unlimited, so this send does not suspend; the action waits until the
            // view model's collector reads it.
            viewModel.actionChannel.send(ThreeBottomSheetAction.OnSentDataAction(tf))
        }

        binding.button?.setMyButtonListener {
            // Each tap queues its own click action on the same first-in, first-out channel, so a
            // tap sent after the data action is handled after it.
            launchWhenCreated {
                viewModel.actionChannel.send(ThreeBottomSheetAction.OnClickButtonAction)
            }
        }

        launchWhenCreated {
            // StateFlow hands a new collector its current value first, so the initial
            // OnLoading(false) calls hideLoading(); an emitted state equal to the current one is
            // not delivered again.
            viewModel.state.collect { state ->
                if (state is ThreeBottomSheetState.OnLoading) {
                    if (state.isShow) showLoading() else hideLoading()
                } else if (state is ThreeBottomSheetState.OnUpdateUiBottomSheet) {
                    state.bottomSheetModel.apply {
                        binding.descriptionView.text = content
                        binding.titleView.text = title
                        binding.button.setText(contentReview)
                    }
                } else if (state is ThreeBottomSheetState.OnClickButton) {
                    state.apply {
                        // The result is sent before the sheet is dismissed, keyed by the request
                        // key that the view model took from its current model.
                        result.sendResultToParent(this@ThreeBottomSheetFragment, requestKey)
                        // The state-loss variant lets the sheet close even when the host's state
                        // has already been saved.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    companion object {
        const val INITIAL_VALUE = 0

        /**
         * The button tap: one click action goes to the view model, as the sheet's own listener
         * sends it.
         */
        fun onButtonClicked(fragment: ThreeBottomSheetFragment) {
            fragment.launchWhenCreated {
                fragment.viewModel.actionChannel.send(ThreeBottomSheetAction.OnClickButtonAction)
            }
        }
    }
}
