package vn.belvelin.camera.ui.setting.shareCamera

import vn.belvelin.camera.data.model.server.CameraShares
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.CoreView

interface ManageMemberView : CoreView{

    /**
     * Entries may be null; an empty list leads to the input screen.
     */
    fun showMembers(data: MutableList<CameraShares?>)

    fun handleApiState(state: ApiFilterResultState)
}
