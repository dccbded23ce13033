/*
 * Lists each state the rotate-image view is asked to render: loading flags, errors, screen setup
 * data, and the outcomes of status reads and updates.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.core.adapter.viewHolder.HeaderObj
import vn.belvelin.camera.presentation.entities.RotateImageInfo
import vn.belvelin.camera.presentation.entities.SettingToggle

sealed class RotateImageState {
    data class OnLoading(val loading: Boolean): RotateImageState()

    data class OnError(val apiFilterResultState: ApiFilterResultState): RotateImageState()

    data class OnUpdateDefaultData(val settings: List<SettingToggle>): RotateImageState()
    data class OnUpdateHeaderData(val headerObj: ArrayList<HeaderObj>): RotateImageState()

    data class OnUpdateRotateSuccess(val enabled: Boolean): RotateImageState()
    /**
     * Carries no data, so it is a single object; the update callback sends it when the API reports
     * an error.
     */
    object OnUpdateRotateFailure: RotateImageState()

    data class OnGetStatusSuccess(val rotate: RotateImageInfo) : RotateImageState()

}
