/*
 * Reacts to a filter result. On success, it saves the first LicenseDto's license together with the
 * profile and place. The save uses replaceLicenseDefault true, and its disposable goes into the
 * caller-owned observers list.
 */
package vn.belvelin.camera.presentation.switchProfilePlace

import io.reactivex.disposables.Disposable

import java.util.ArrayList

import vn.belvelin.camera.data.model.server.userProfile.LicenseDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class CompanySwitchFilterCallBack(
    private val profileId: String,
    private val placeId: String,
    private val listener: SwitchProfileListener?,
    private val observers: ArrayList<Disposable>
) : OnFilterCallBack<LicenseDto> {
    override fun onFilterResult(filter: ApiFilterResultState) {
        if (filter is ApiFilterResultState.OnSuccess) {
            // A null first item or license becomes an empty string; a non-null item of another
            // type makes the cast throw.
            observers.add(
                observeCompletable(
                    profileId,
                    (filter.resultApi.dataOfFirst as LicenseDto?)?.license.orEmpty(),
                    placeId,
                    listener,
                    true,
                    "SWITCH PROFILE MODE"
                )
            )
        }
        // Every result, success or not, is forwarded to the listener after any save has been
        // started.
        listener?.onResult(filter)
    }
}
