/*
 * User events the warning screen sends its presenter: the link tap, the button tap, and the
 * incoming warning data.
 */
package vn.belvelin.camera.ui.privacy.warningError

import vn.belvelin.camera.presentation.entities.transfer.WarningErrorTF

sealed class WarningErrorAction {
    object OnHighLightAction : WarningErrorAction()
    object OnButtonAction : WarningErrorAction()
    data class OnSentDataAction(val wetf: WarningErrorTF?) : WarningErrorAction()
}
