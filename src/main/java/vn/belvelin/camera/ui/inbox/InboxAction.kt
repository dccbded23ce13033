/*
 * Actions the inbox screen sends to its presenter: launch extras to route from, and a back press
 * carrying whether the activity is the task root.
 */
package vn.belvelin.camera.ui.inbox

import android.os.Bundle

sealed class InboxAction {
    class OnSentDataAction(val extras: Bundle?) : InboxAction() {
        override fun toString(): String {
            return "OnSentDataAction(extras=$extras)"
        }

        /**
         * Bundle does not override equals, so two actions match only when both hold the same
         * Bundle instance or both hold null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnSentDataAction) return false
            if (extras != other.extras) return false
            return true
        }

        override fun hashCode(): Int {
            return extras?.hashCode() ?: 0
        }
    }

    data class OnBackPressed(
        val taskRoot: Boolean,
    ) : InboxAction()
}
