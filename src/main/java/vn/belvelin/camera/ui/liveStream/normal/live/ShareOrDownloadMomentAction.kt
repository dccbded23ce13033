/*
 * Casts the item to Moment, which throws for any other type, and passes it with the fragment to
 * handleDownloadedMoment.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

class ShareOrDownloadMomentAction(
    private val fragment: LiveFragment,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        val moment = item as Moment
        LiveFragment.handleDownloadedMoment(
            fragment,
            moment
        )
    }
}
