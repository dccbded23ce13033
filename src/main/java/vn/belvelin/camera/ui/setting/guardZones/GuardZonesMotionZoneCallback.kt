/*
 * Applies the motion-zone status reply to the guard zones screen. On success it records the active
 * zone indices in the presenter. When isFetchMenuSave is set, it also marks those zones active and
 * resends the grid. The banner is then shown or hidden from the motion flag. Any other state hides
 * loading and shows the error, and it still sends the grid, with both menu flags taken from the
 * indices already recorded.
 */
package vn.belvelin.camera.ui.setting.guardZones

import android.view.View
import vn.belvelin.camera.data.remote.entities.dto.settings.GuardZonesDto
import vn.belvelin.camera.data.remote.entities.dto.settings.toGuardZones
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack
import vn.belvelin.camera.presentation.entities.guardZones.GuardZones
import vn.belvelin.camera.presentation.entities.guardZones.GuardZonesInfo

/**
 * Handles the motion-zone status response after it has passed the result filter.
 */
class GuardZonesMotionZoneCallback(
    private val presenter: GuardZonesPresenter,
    private val isFetchMenuSave: Boolean
) : OnFilterCallBack<GuardZonesDto> {

    override fun onFilterResult(newsData: ApiFilterResultState) {
        val view = presenter.view
        if (newsData is ApiFilterResultState.OnSuccess) {
            // A missing or null first item becomes an empty GuardZones with motion off, so the
            // banner shows.
            val motionZoneStatus = ((newsData as ApiFilterResultState.OnSuccess).resultApi.dataOfFirst as GuardZonesDto?)?.toGuardZones()
                ?: GuardZones(GuardZonesInfo(), false)
            // Appends to selectedIndices; loadGuardZones clears it first, so each load holds only
            // the latest indices.
            motionZoneStatus.info.activeZones.forEach {
                presenter.selectedIndices.add(it)
            }
            // Without isFetchMenuSave, the indices are recorded but the grid is neither marked nor
            // resent.
            if (isFetchMenuSave) {
                motionZoneStatus.info.activeZones.forEach {
                    // Each index must be below columns * rows, or zones[it] throws.
                    presenter.zones[it].active = true
                }
                // On success, the reply's guard value fills the slot where the failure path passes
                // its delete flag, and the retry slot is false.
                view.showState(
                    GuardZoneState.OnGuardZonesSuccessState(
                        presenter.zones,
                        motionZoneStatus.info.guard,
                        false,
                        presenter.rows
                    )
                )
            }
            // The banner is hidden once motion detection is on.
            view.showState(GuardZoneState.OnUpdateBannerState(if (motionZoneStatus.isDetectMotion) View.GONE else View.VISIBLE))
        } else {
            // On failure the grid is still sent, so the screen leaves its loading layout; the
            // delete and retry items show only when saved zones exist.
            view.showState(GuardZoneState.OnHideLoading)
            if (newsData is ApiFilterResultState.OnError) {
                // Only the error's message text reaches the view.
                val error = (newsData as ApiFilterResultState.OnError).error.message
                view.showState(GuardZoneState.OnGuardZonesFailedState(error))
            } else {
                // Any state that is neither success nor error is passed to the view as it is.
                view.showState(GuardZoneState.OnError(newsData))
            }
            // For example, a first load that fails records no indices, so both flags are false and
            // the grid shows without delete or retry.
            val iShowDeleteZonesMenuItem = presenter.selectedIndices.isNotEmpty()
            val iShowRetryMenuItem = presenter.selectedIndices.isNotEmpty()
            view.showState(
                GuardZoneState.OnGuardZonesSuccessState(
                    presenter.zones,
                    iShowDeleteZonesMenuItem,
                    iShowRetryMenuItem,
                    presenter.rows
                )
            )
        }
    }
}
