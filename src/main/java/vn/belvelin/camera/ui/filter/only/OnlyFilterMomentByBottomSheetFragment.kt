/*
 * Bottom sheet that lists filter chips and returns the picked one to its opener. viewReady injects
 * the presenter, attaches the adapter, and dispatches the filter and mode taken from the
 * arguments. The presenter replies through renderState with either a chip list, which is diffed
 * into the adapter, or a result, which is posted under the key passed as "TAG".
 */
package vn.belvelin.camera.ui.filter.only

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import ftel.cmr.camera.R
import javax.inject.Inject
import vn.belvelin.camera.AppController
import vn.belvelin.camera.databinding.BottomSheetOnlyFilterMomentByBinding
import vn.belvelin.camera.di.component.DaggerFragmentComponent
import vn.belvelin.camera.di.module.AdapterViewModule
import vn.belvelin.camera.di.module.fragment.FragmentContextModule
import vn.belvelin.camera.di.module.fragment.FragmentManagerModule
import vn.belvelin.camera.di.module.fragment.MvpFragmentModule
import vn.belvelin.camera.presentation.core.BaseBottomSheetFragment
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.widgets.MyLinearLayoutManager

class OnlyFilterMomentByBottomSheetFragment :
    BaseBottomSheetFragment<BottomSheetOnlyFilterMomentByBinding>(),
    OnlyFilterMomentByBottomSheetContract.View {


    @Inject
    lateinit var presenter: OnlyFilterMomentByBottomSheetContract.Presenter


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_only_filter_moment_by
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the presenter's view reference, so any later state pushes are dropped.
        presenter.destroy()
    }


    /**
     * Created on first use in viewReady; the click listener forwards only the chipId to the
     * presenter.
     */
    private val filterAdapter: OnlyFilterAdapter by lazy {
        OnlyFilterAdapter(object : OnlyFilterAdapter.OnlyFilerAdapterListener {
            override fun onItemClick(data: ChipInfo) {
                presenter.dispatch(OnlyFilterMomentByBottomSheetAction.OnItemClickAction(data.chipId))
            }
        })
    }


    override fun renderState(state: OnlyFilterMomentByBottomSheetState) {
        when (state) {
            is OnlyFilterMomentByBottomSheetState.OnUpdateView -> {
                // The diff is computed against the adapter's current items before they are cleared
                // and refilled. The changes are then dispatched, so the RecyclerView gets per-row
                // notifications instead of a full refresh.
                filterAdapter.also { adapter ->
                    DiffUtil.calculateDiff(
                        OnlyFilterAdapterDiffCallback(
                            state.data,
                            adapter,
                            adapter.items
                        )
                    ).also { diff ->
                        adapter.items.clear()
                        adapter.items.addAll(state.data)
                        diff.dispatchUpdatesTo(adapter)
                    }
                }
            }
            is OnlyFilterMomentByBottomSheetState.OnNavigationResult -> {
                // Without a result key there is nobody to answer, so the sheet just closes.
                val fm = arguments?.getString("TAG")
                if(fm == null){
                    dismissAllowingStateLoss()
                    return
                }
                val bundle = Bundle()
                // The receiver has to read the result back under the "BUNDLE ANY" key.
                bundle.putParcelable("BUNDLE ANY", state.data)
                // The receiver closes the sheet when it takes the result.
                parentFragmentManager.setFragmentResult(
                    fm,
                    bundle
                )

            }
        }
    }

    @SuppressLint("CutPasteId")
    override fun viewReady(savedInstanceState: Bundle?) {
        // Injection must come first, because the presenter is used by the adapter listener and by
        // the dispatch at the end of this method.
        DaggerFragmentComponent.builder().appComponent(AppController.instance.appComponent)
            .fragmentContextModule(FragmentContextModule(this))
            .adapterViewModule(AdapterViewModule())
            .fragmentManagerModule(FragmentManagerModule(this))
            .mvpFragmentModule(MvpFragmentModule(this))
            .build()
            .inject(this)


        // filterList is nullable on this binding, so a layout without it skips the list setup.
        binding.filterList?.apply {
            val layoutManager = MyLinearLayoutManager(
                this@OnlyFilterMomentByBottomSheetFragment.context,
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                this.isSmoothScrollbarEnabled = true
            }
            this.layoutManager = layoutManager
            adapter = filterAdapter
        }

        // Missing arguments give a null filter and a null mode; if only "MODE" is missing,
        // getBoolean returns false.
        val data = arguments?.getParcelable<Filter>("BUNDLE VALUE")
        val mode = arguments?.getBoolean("MODE")

        presenter.dispatch(OnlyFilterMomentByBottomSheetAction.OnSetDataAction(data, mode))
    }

    companion object
}
