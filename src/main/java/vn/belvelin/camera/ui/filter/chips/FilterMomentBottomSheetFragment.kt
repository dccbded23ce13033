/*
 * Shows the moment filter chips as a vertical list and forwards each chip tap and the header's
 * close request to the injected presenter as Actions. It redraws itself from the States the
 * presenter returns. viewReady must inject before the adapter is attached and before OnExtra,
 * because both reach the presenter. The arguments built by newInstance then seed the presenter. On
 * OnApplySuccess the result is posted to the parent fragment manager under the caller's tag and
 * the sheet closes, and the presenter is destroyed along with the fragment.
 */
package vn.belvelin.camera.ui.filter.chips

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetFilterMomentsBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.FilterBy
import vn.belvelin.camera.ui.filter.chips.adapter.MomentFilterAdapter

/**
 * Chips for media type, focus mode and cameras; closing the sheet from its header applies the
 * chosen chips and hands them to the caller under its tag.
 */
class FilterMomentBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetFilterMomentsBinding>(),
    FilterMomentBottomSheetContract.View {

    @Inject
    lateinit var presenter: FilterMomentBottomSheetContract.Presenter

    /**
     * Built on first use from two dimension resources, so the fragment must be attached by the
     * time the adapter is created.
     */
    private val globalLayoutListener by lazy {
        ViewGlobalLayoutListener(
            resources.getDimension(com.example.zxing.R.dimen.dp_32),
            resources.getDimension(com.example.zxing.R.dimen.dp_8)
        )
    }

    private val filterAdapter by lazy {
        MomentFilterAdapter(globalLayoutListener, object : MomentFilterAdapter.MomentFilterAdapterListener {
            override fun onChipClick(filterBy: FilterBy, chipInfo: ChipInfo) {
                presenter.onAction(FilterMomentBottomSheetContract.Action.OnChipChangedAction(filterBy, chipInfo))
            }

            // The adapter's close request applies the filter instead of closing. The sheet is
            // dismissed once the presenter answers with OnApplySuccess.
            override fun dismiss() {
                presenter.onAction(FilterMomentBottomSheetContract.Action.OnApplyAction)
            }
        })
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_filter_moments
    }

    override fun viewReady(savedInstanceState: Bundle?) {
        // Must run first, because presenter is lateinit and reading it before injection throws.
        DaggerFragmentComponent.builder().appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)

        binding.filterList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = filterAdapter
        }

        // arguments is null if the sheet was not built through newInstance, and that null is
        // passed on to the presenter unchanged.
        presenter.onAction(FilterMomentBottomSheetContract.Action.OnExtra(arguments))
    }

    override fun showState(state: FilterMomentBottomSheetContract.State) {
        when (state) {
            is FilterMomentBottomSheetContract.State.OnUpdateFilterState -> {
                // The adapter takes the presenter's complete list of rows.
                filterAdapter.updateListItem(state.filters)
            }

            is FilterMomentBottomSheetContract.State.OnUpdateBottomFilter -> {
                // The header shows whether any chip is chosen.
                (filterAdapter.getItem(0) as? FilterBy.Header)?.let {
                    // Only row 0 is updated, and only when it is a Header, so any other first row
                    // drops this state. The notify flag is not read here.
                    it.expanded = state.hasSelection
                    filterAdapter.notifyItemChanged(0)
                }
            }

            is FilterMomentBottomSheetContract.State.OnApplySuccess -> {
                // The caller reads the result under "BUNDLE ANY" on the key it passed as "TAG".
                arguments?.getString("TAG")?.let { tag ->
                    parentFragmentManager.setFragmentResult(tag, bundleOf("BUNDLE ANY" to state.filterResult))
                }
                // The sheet closes even when there is no tag, but then no result is posted.
                // Allowing state loss lets the dismissal run after the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class's own teardown.
        presenter.destroy()
    }

    companion object {
        /**
         * The presenter reads the filter under "BUNDLE VALUE" and the cameras under "CAMERAS".
         */
        fun newInstance(filter: Filter, cameras: List<Any>, tag: String): FilterMomentBottomSheetFragment {
            return FilterMomentBottomSheetFragment().apply {
                // The three keys here must match what the presenter and caller read back.
                arguments = bundleOf(
                    "BUNDLE VALUE" to filter,
                    "CAMERAS" to ArrayList(cameras.filterIsInstance<android.os.Parcelable>()),
                    "TAG" to tag
                )
            }
        }
    }
}
