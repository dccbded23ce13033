/*
 * The states the presenter pushes to the inbox list view: an API error, loading visibility, or a
 * new set of letters.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.user.LetterModel

sealed class InboxListState {

    data class OnError(val apiFilterResult: ApiFilterResultState) : InboxListState()

    data class OnLoading(val isShow: Boolean) : InboxListState()

    data class OnUpdateLetters(val letterModel: LetterModel) : InboxListState()
}
