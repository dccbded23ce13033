/*
 * Carries the inbox detail passed to the other-detail screen, which may be null.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import vn.belvelin.camera.presentation.entities.transfer.InboxTf

sealed class DetailOtherAction {
    data class OnSentDataAction(val inboxDetail: InboxTf.InboxDetail?) : DetailOtherAction()
}
