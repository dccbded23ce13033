/*
 * Actions the fragment sends to the presenter: loading the current filter together with a
 * format-or-mode flag, and picking a chip by its id.
 */
package vn.belvelin.camera.ui.filter.only

import vn.belvelin.camera.presentation.entities.Filter

sealed class OnlyFilterMomentByBottomSheetAction {
    data class OnSetDataAction(val filter : Filter?, val isFilterByFormat : Boolean?) : OnlyFilterMomentByBottomSheetAction()
    data class OnItemClickAction(val value : String) : OnlyFilterMomentByBottomSheetAction()
}
