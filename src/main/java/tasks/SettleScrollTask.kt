/*
 * Holds a fragment and an offset and, when run, restores that offset on the name field, first
 * checking that the fragment still has a view.
 */
package tasks

import vn.belvelin.camera.ui.userModule.userAccount.profile.editName.UpdateNameUserFragment

/**
 * Posted once the name has been put into the field: brings the field's text back to the given
 * horizontal scroll offset (0 shows the start of the name) after the new text has been laid out.
 */
class SettleScrollTask(
    private val fragment: UpdateNameUserFragment,
    private val scrollX: Int,
) : Runnable {
    override fun run() {
        // The view may be gone by the time the post runs.
        if (fragment.view == null) return
        // Only x is restored; the vertical offset is always set to 0.
        fragment.binding().inputLayoutPhone.editText.scrollTo(scrollX, 0)
    }
}
