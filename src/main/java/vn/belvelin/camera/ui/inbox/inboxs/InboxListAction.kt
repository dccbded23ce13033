/*
 * The user intents the inbox list presenter handles: first load, refresh and load-more.
 */
package vn.belvelin.camera.ui.inbox.inboxs

sealed class InboxListAction {
    object OnGetInboxList : InboxListAction()
    object OnRefreshExecutive: InboxListAction()
    object OnLoadMoreItemsExecutive: InboxListAction()
}
