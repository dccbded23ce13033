/*
 * Registers each received download with the player under key. It then passes the download path,
 * with the opposite of isDownloading, to the fragment's share-or-download handling.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.lib.video3.entities.downloadMotion.MediaFileDownload

class ShareOrDownloadDownloadAction(
    private val key: String,
    private val fragment: LiveFragment,
    private val isDownloading: Boolean,
) : (MediaFileDownload) -> Unit {
    override fun invoke(download: MediaFileDownload) {
        fragment.binding().previewPlayerView.funPlayer.addDownload(download, key)
        LiveFragment.handleShareOrDownloadState(
            download.pathDownload,
            fragment,
            !isDownloading
        )
    }
}
