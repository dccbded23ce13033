/*
 * Shows a bottom sheet with a date picker and returns the chosen time stamp to whoever opened it.
 * onCreate injects the presenter through Dagger. viewReady then hands the parcelable arguments to
 * the presenter as OnExtra and wires the apply and reset buttons. The presenter calls back into
 * renderState, which either binds the model and the initial picker time or delivers a result
 * through the parent fragment manager. Because the presenter is lateinit, injection has to
 * complete before any action is dispatched.
 */
package vn.belvelin.camera.ui.bottomSheet.five

import android.os.Bundle
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetFiveFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.utils.exts.configureBehavior
import vn.belvelin.camera.utils.exts.getBottomSheetBehavior
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.button.ButtonApplyView

class FiveBottomSheetFragment : BaseBottomSheetFragment<BottomSheetFiveFragmentBinding>(),
    FiveBottomSheetContract.View {

    @Inject
    lateinit var presenter: FiveBottomSheetContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This fills the presenter field, so it must finish before viewReady or a button click
        // dispatches anything, or the lateinit access throws.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)
    }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun getLayoutId(): Int = R.layout.bottom_sheet_five_fragment

    override fun renderState(state: FiveBottomSheetContract.State) {
        when (state) {
            is FiveBottomSheetContract.State.OnUpdateItem -> {
                // The model goes to the data-binding layout, and the picker is moved to the time
                // stamp the presenter chose, which is the current time when the stored value was
                // zero.
                binding.apply {
                    model = state.model
                    datePicker.timestampSelected = state.selectedTimeStamp
                }
            }

            is FiveBottomSheetContract.State.OnUpdateClickButton -> {
                // The result can arrive after the sheet was dismissed, and parentFragmentManager
                // throws when the fragment is not added, so the isAdded check must run first and
                // short-circuit.
                if (!isAdded || parentFragmentManager.isDestroyed) {
                    return
                }
                // The requestKey "ProfileInformationFragment" sends the result to every fragment
                // in the parent manager, and any other key sends it only to the parent, addressed
                // by that key.
                val isFromProfileInformationFragment =
                    state.requestKey == "ProfileInformationFragment"
                if (isFromProfileInformationFragment) {
                    parentFragmentManager.sendResultToAllFragments(state.result)
                } else {
                    sendResultToParent(
                        state.result,
                        this,
                        state.requestKey
                    )
                }
            }
        }
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        // Without arguments the sheet still opens, using a zero time stamp, which the presenter
        // replaces with the current time.
        val bs = arguments?.getParcelable<BottomSheetTf.OnFiveBS>(BUNDLE_FIVE_BOTTOM_SHEET)
            ?: BottomSheetTf.OnFiveBS(timeStamp = 0L, id = "", title = "", requestKey = "")
        presenter.dispatchAction(FiveBottomSheetContract.Action.OnExtra(bs))
        binding.applyButton.setClickButtonListener(onClickButtonListener)
        getBottomSheetBehavior().configureBehavior(false)
    }

    /**
     * Apply sends the picker's current selection, and the presenter drops it when it is null.
     * Reset sends no time stamp, and the presenter answers it with 0L.
     */
    val onClickButtonListener = object : ButtonApplyView.OnClickButtonListener {
        override fun onApplyClick() {
            presenter.dispatchAction(
                FiveBottomSheetContract.Action.OnClickButtonRight(
                    binding.datePicker.timestampSelected
                )
            )
        }

        override fun onResetClick() {
            presenter.dispatchAction(FiveBottomSheetContract.Action.OnClickTextViewLeft)
        }

    }

    companion object {
        const val BUNDLE_FIVE_BOTTOM_SHEET = "BUNDLE_FIVE_BOTTOM_SHEET"
    }
}
