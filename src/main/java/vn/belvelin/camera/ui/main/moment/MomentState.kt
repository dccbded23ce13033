/*
 * Sealed set of screen states that the presenter pushes to the moment view, covering loading, list
 * display, navigation, errors and paging.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.Filter
import vn.belvelin.camera.presentation.entities.MomentModel
import vn.belvelin.camera.presentation.entities.pageloading.Paging
import vn.belvelin.camera.presentation.entities.transfer.CalendarFilterParcelable

sealed class MomentState {
    /**
     * The consumers send false here once a load finishes or fails.
     */
    data class OnLoading(val status: Boolean) : MomentState()
    data class OnShowMoments(
        val model: MomentModel,
        val filter: Filter,
        val moments: List<Any> = arrayListOf()
    ) : MomentState()

    data class OnNavigationFilter(
        val filter: Filter,
        val cameras: List<Any>
    ) : MomentState()

    data class OnNavigationCalendar(
        val filterParcelable: CalendarFilterParcelable
    ) : MomentState()

    data class OnError(val status: ApiFilterResultState) : MomentState()
    data class OnGetInfoCameraSuccess(val serial: String) : MomentState()

    /**
     * Object states carry no data and are compared by identity.
     */
    object OnClearMoments: MomentState()

    data class OnSysDevStateCompleted(val sysDevId: Int, val ok: Boolean) : MomentState()

    data class OnPagingPage(val api: Paging.APIScrollKey) : MomentState()

    object OnAutoVideoMoment : MomentState()
}
