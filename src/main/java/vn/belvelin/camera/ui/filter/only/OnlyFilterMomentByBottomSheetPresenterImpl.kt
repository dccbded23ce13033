/*
 * Turns the sheet's current filter into three chips, and turns a chip click into a result.
 * OnSetDataAction stores the filter and the flag, then builds picture/video/ALL chips when
 * filtering by format, or auto/manual/ALL chips otherwise, each marked active from the filter.
 * OnItemClickAction wraps the clicked chip id with the stored flag. Both actions push a state to
 * the view, which destroy detaches.
 */
package vn.belvelin.camera.ui.filter.only

import android.annotation.SuppressLint
import android.content.Context
import ftel.cmr.camera.R
import vn.belvelin.camera.presentation.entities.ChipInfo
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult

@SuppressLint("StaticFieldLeak")
class OnlyFilterMomentByBottomSheetPresenterImpl(
    private var view: OnlyFilterMomentByBottomSheetContract.View?,
    private val context: Context
) :
    OnlyFilterMomentByBottomSheetContract.Presenter {

    private var filter: Filter? = null
    /**
     * Defaults to false, so auto/manual chips are built unless a true flag arrives; a null flag
     * keeps the previous value.
     */
    private var filterByFormat: Boolean = false

    override fun dispatch(action: OnlyFilterMomentByBottomSheetAction) {
        when (action) {
            is OnlyFilterMomentByBottomSheetAction.OnSetDataAction -> {
                filter = action.filter
                action.isFilterByFormat?.run {
                    filterByFormat = this
                }
                val list =
                    if (filterByFormat) {
                        val picture = ChipInfo(
                            "picture",
                            context.getString(R.string.txt_image),
                            filter?.isPictureOnly() ?: false
                        )
                        val video =
                            ChipInfo(
                                "video",
                                context.getString(R.string.txt_video),
                                filter?.isVideoOnly() ?: false
                            )
                        val all = ChipInfo(
                            "ALL",
                            context.getString(R.string.txt_all),
                            filter?.filterTypes?.size == 0 || filter?.filterTypes?.size == 2
                        )
                        arrayListOf(picture, video, all)
                    } else {
                        val auto = ChipInfo(
                            "auto",
                            context.getString(R.string.txt_auto),
                            filter?.isAutoMode() ?: false
                        )
                        val manual = ChipInfo(
                            "manual",
                            context.getString(R.string.txt_manual),
                            filter?.isManualMode() ?: false
                        )
                        val all = ChipInfo(
                            "ALL",
                            context.getString(R.string.txt_all),
                            filter?.filterModes?.size == 0 || filter?.filterModes?.size == 2
                        )
                        arrayListOf(auto, manual, all)
                    }
                view?.renderState(
                    OnlyFilterMomentByBottomSheetState.OnUpdateView(
                        list
                    )
                )
            }
            is OnlyFilterMomentByBottomSheetAction.OnItemClickAction -> {
                val data = DataFragmentResult.OnOnlyDataMomentFilerResult(
                    action.value,
                    filterByFormat
                )
                view?.renderState(
                    OnlyFilterMomentByBottomSheetState.OnNavigationResult(
                        data
                    )
                )
            }
        }
    }

    override fun destroy() {
        // After this, dispatch still runs, but the null view skips its renderState calls.
        this.view = null
        this.filter = null
    }
}
