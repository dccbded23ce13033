/*
 * Hands a prepared MediaFileDownload to the current row's player under the moment path, then shows
 * the downloading message, or the share dialog when shareFile is true. With no bound player the
 * download is not queued, but the message or dialog still shows.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload

/**
 * Cloud and SD card moments are downloaded by the player of the row playing now, keyed by the
 * moment path.
 */
class PlayerDownloadCallback(
    private val path: String,
    private val fragment: MomentFragment,
    private val shareFile: Boolean,
) : (MediaFileDownload) -> Unit {
    override fun invoke(download: MediaFileDownload) {
        fragment.playerRecyclerView?.currentHolder?.binding?.previewPlayerView?.funPlayer?.addDownload(download, path)
        fragment.showDownloadingOrShareDialog(!shareFile, download.pathDownload)
    }
}
