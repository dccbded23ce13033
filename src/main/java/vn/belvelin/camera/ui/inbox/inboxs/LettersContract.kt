/*
 * Pairs the inbox view, which renders InboxListState values, with the presenter, which takes
 * InboxListAction values and reports paging and loading state. Callback declares per-letter open,
 * delete and select handlers.
 */
package vn.belvelin.camera.ui.inbox.inboxs

import vn.belvelin.camera.presentation.core.CoreView
import vn.belvelin.camera.presentation.core.v3.IPresenterV3

interface LettersContract {
    interface View: CoreView {
        fun showState(state: InboxListState)
    }

    interface Presenter: IPresenterV3 {
        fun onAction(action: InboxListAction)
        fun hasMoreItems(): Boolean
        fun isLoading(): Boolean
    }

    interface Callback{
        fun onItemOpen(id: String)
        fun onItemDelete(id: String)
        fun onItemSelect(id: String)
    }
}
