/*
 * Accepts error states for do-not-disturb results without acting on them; onFilterResult throws
 * NullPointerException for every other state.
 */
package vn.belvelin.camera.ui.userModule.userSetting.appInfo

import vn.belvelin.camera.data.remote.entities.dto.user.DoNotDisturbInfoDto
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.v3.OnFilterCallBack

class DisturbStatusFilterCallback : OnFilterCallBack<DoNotDisturbInfoDto> {

    override fun onFilterResult(state: ApiFilterResultState) {
        when (state) {
            is ApiFilterResultState.OnError -> {
            }
            // any result other than an error is not handled here
            else -> throw NullPointerException()
        }
    }
}
