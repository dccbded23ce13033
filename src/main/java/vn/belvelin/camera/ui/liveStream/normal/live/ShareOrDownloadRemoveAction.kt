/*
 * Casts the item to Moment and asks the fragment to remove that manual moment by its path, passing
 * false.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

class ShareOrDownloadRemoveAction(
    private val fragment: LiveFragment,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val moment = item as Moment
		fragment.removeManualMoment(moment.pathUrlOrUri, false)
    }
}
