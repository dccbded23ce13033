package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

class ShareOrDownloadMomentAction(
    private val fragment: LiveFragment,
) : (Moment) -> Unit {
    override fun invoke(moment: Moment) {
        // Passes straight through to the shared static handler on LiveFragment.
        LiveFragment.handleDownloadedMoment(
            fragment,
            moment
        )
    }
}
