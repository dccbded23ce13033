/*
 * Defines the closed set of inputs the moment screen's presenter accepts through dispatch.
 * Singleton objects are argument-free commands for fetching, refreshing, paging and clearing
 * filters. Data classes carry a payload: a moment to mark read, filter and date-pick results, a
 * removal path, or a camera serial. Because the class is sealed, a when over it can cover every
 * case.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.entities.result.DataFragmentResult

sealed class MomentAction {
    object OnGetPaging : MomentAction()
    object OnFetchIfProfileChangedAction : MomentAction()
    object OnFetchAction : MomentAction()
    object OnRefreshAction : MomentAction()
    /**
     * As a data class, two mark-as-read actions holding equal Moment values compare equal.
     */
    data class OnMarkAsRead(val item: Moment) : MomentAction()
    data class OnLoadMoreAction(val isLoadMoments: Boolean = true) : MomentAction()

    data class OnFilterMomentAction(val filterCalendar: Boolean) : MomentAction()
    data class OnFilterMomentResult(val data: DataFragmentResult.OnDataMomentFilerResult) : MomentAction()
    object OnClearFilter : MomentAction()
    data class OnPickDateResult(val data: DataFragmentResult.OnDataCalendarFilterResult) : MomentAction()
    data class OnRemoveMomentAction(val path: String, val popup: Int) : MomentAction()
    data class OnGetInfoCameraAction(val serial: String) : MomentAction()
    data class OnAPIGetStateCamera(val serial: String, val sysDevId: Int) : MomentAction()
}
