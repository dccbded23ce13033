/*
 * Actions the rotate-image view sends to its presenter: the initial transfer data, a refresh, and
 * a toggle change with its new value.
 */
package vn.belvelin.camera.ui.setting.rotateImage

import vn.belvelin.camera.presentation.entities.transfer.camera.settings.RotateImageTf

sealed class RotateImageAction {
    data class OnSentDataAction(val tf: RotateImageTf) : RotateImageAction()
    object OnRefresh : RotateImageAction()
    data class OnChangeToggle(val enabled: Boolean) : RotateImageAction()
}
