/*
 * When invoked, opens the review-order screen for the camera playing in the fragment's player.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.ui.reviewOrder.model.ReviewInfo

/**
 * The upgrade button of the cloud warning opens the service packages of the camera.
 */
internal class UpgradeResolutionHandler(
    private val fragment: LiveFragment,
) : () -> Unit {
    override fun invoke() {
        // The serial comes from the player's live info at the moment of the click.
        val serial = fragment.binding().previewPlayerView.funPlayer.liveInfo.serial
        fragment.callback.navigationReviewOrder(ReviewInfo(serial, 1, 1))
    }
}
