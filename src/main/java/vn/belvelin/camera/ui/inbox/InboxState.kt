/*
 * Screens and navigation outcomes the presenter asks the inbox activity to show. Detail states
 * carry the id or parcelable the fragments need; the object states carry no data, so one instance
 * serves every render.
 */
package vn.belvelin.camera.ui.inbox

import android.os.Parcelable
import vn.belvelin.camera.domain.entities.common.ApiFilterResultState
import vn.belvelin.camera.presentation.entities.transfer.InboxTf

sealed class InboxState {
    /**
     * Equality and hashing use only inboxId, so two states for the same letter compare equal.
     */
    class OnNavigationInboxDetail(val inboxId: String) : InboxState() {
        override fun toString() = "OnNavigationInboxDetail(inboxId=$inboxId)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnNavigationInboxDetail) return false
            if (inboxId != other.inboxId) return false
            return true
        }

        override fun hashCode() = inboxId.hashCode()
    }

    /**
     * Typed as Parcelable; the presenter and listener always pass
     * InboxParcelableExtra.OnDetailGiftCode.
     */
    data class OnNavigationInboxGiftCode(
        val parcelable: Parcelable
    ) : InboxState()

    data class OnNavigationInboxLicenseCode(val ibtf: InboxTf) : InboxState()
    object OnNavigationInbox : InboxState()

    /**
     * Equality delegates to the wrapped result's own equals.
     */
    class OnError(val apiFilterResult: ApiFilterResultState) : InboxState() {
        override fun toString() = "OnError(apiFilterResult=$apiFilterResult)"
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnError) return false
            if (apiFilterResult != other.apiFilterResult) return false
            return true
        }

        override fun hashCode() = apiFilterResult.hashCode()
    }

    object OnNavigationBackPressed : InboxState()
    object OnNavigationHomeClearAllTask : InboxState()
}
