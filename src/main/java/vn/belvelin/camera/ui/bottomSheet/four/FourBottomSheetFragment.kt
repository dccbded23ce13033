/*
 * A bottom sheet dialog that lists choices and hands the chosen result back to the screen that
 * asked for it. onCreate builds the Dagger component and creates the presenter. viewReady attaches
 * the adapter and passes the payload from the arguments to the presenter, which answers through
 * render. A tap becomes an OnClickItemAction, and the resulting OnClickItemView state delivers the
 * result and closes the sheet.
 */
package vn.belvelin.camera.ui.bottomSheet.four

import android.os.Bundle
import androidx.core.os.bundleOf
import ftel.cmr.camera.R
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetFourFragmentBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.bottomsheet.BottomSheetFour
import vn.belvelin.camera.presentation.entities.transfer.bs.BottomSheetTf
import vn.belvelin.camera.utils.exts.sendResultToAllFragments
import vn.belvelin.camera.utils.exts.sendResultToParent
import vn.belvelin.camera.widgets.createLinearLayoutManagerForFragment

class FourBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetFourFragmentBinding>(), FourBottomSheetContract.View {

    lateinit var presenter: FourBottomSheetContract.Presenter

    /**
     * Null or non-Normal items from the adapter are ignored, so only the tapped item's id reaches
     * the presenter.
     */
    private val adapter: FourBottomSheetAdapter = FourBottomSheetAdapter { item ->
        if (item is BottomSheetFour.Normal)
            presenter.onAction(FourBottomSheetAction.OnClickItemAction(item.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter must exist before viewReady sends it the payload, so it is built here,
        // using view() cast to this contract.
        DaggerFragmentComponent.builder()
            .appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build().run {
                val context = context()
                val rxDisposable = providesDisposableProvider()
                presenter = FourBottomSheetPresenter(context, view() as FourBottomSheetContract.View, rxDisposable)
            }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun render(state: FourBottomSheetState) {
        when (state) {
            is FourBottomSheetState.OnUpdateItem -> {
                adapter.updateListItem(state.fours)
            }
            is FourBottomSheetState.OnClickItemView -> {
                val requestKey = state.requestKey
                val result = state.bsResult
                // With the key MemberInfoFragment, the result goes to every fragment of the parent
                // fragment manager; any other key sends it to the parent under that request key.
                if (requestKey == "MemberInfoFragment") {
                    parentFragmentManager
                        .sendResultToAllFragments(result)
                } else {
                    result.sendResultToParent(this, requestKey)
                }
                // Allowing state loss lets the sheet close even when the result arrives after the
                // host's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.bottom_sheet_four_fragment
    override fun viewReady(savedInstanceState: Bundle?) {
        // The list is set up first because the presenter renders the items back during the
        // onAction call below.
        binding.list.adapter = adapter
        binding.list.layoutManager = createLinearLayoutManagerForFragment()
        // Without arguments, a default payload is used so the sheet still opens.
        val bottomSheet = arguments?.getParcelable<BottomSheetTf.OnFourBS>("BUNDLE_BOTTOM_SHEET") ?: BottomSheetTf.OnFourBS()
        presenter.onAction(
            FourBottomSheetAction.OnSentDataAction(bottomSheet)
        )
    }

    companion object {
        /**
         * The payload is stored under the same key that viewReady reads back.
         */
        fun newInstance(tf: BottomSheetTf) = FourBottomSheetFragment().apply {
            arguments = bundleOf("BUNDLE_BOTTOM_SHEET" to tf)
        }

        const val INITIAL_VALUE = 0
    }

}
