/*
 * The set of UI states the detail screen renders: the loaded detail, an error carrying the API
 * result, or a loading indicator being shown or hidden.
 */
package vn.belvelin.camera.ui.inbox.detail.other

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.InboxDetailInfo

sealed class DetailOtherState {
    data class OnGetDetailOtherSuccess(val inboxDetail: InboxDetailInfo) : DetailOtherState()
    data class OnError(val apiFilterResultState: ApiFilterResultState) : DetailOtherState()
    data class OnLoading(val isShow: Boolean) : DetailOtherState()
}
