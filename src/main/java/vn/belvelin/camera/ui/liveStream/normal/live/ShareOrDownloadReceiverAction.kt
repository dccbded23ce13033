/*
 * Casts the item to Moment and queues a download of its source path to its download URI through
 * the fragment's receiver. It then reports that URI, with the opposite of isDownloading, to the
 * share-or-download handling.
 */
package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment
import vn.belvelin.camera.presentation.download.DownloadMomentBroadcastReceiver

class ShareOrDownloadReceiverAction(
    private val fragment: LiveFragment,
    private val isDownloading: Boolean,
) : (Any) -> Unit {
    override fun invoke(item: Any) {
        // The receiver cast throws unless downloadReceiver.value holds a
        // DownloadMomentBroadcastReceiver.
        val moment = item as Moment
        (fragment.downloadReceiver.value as DownloadMomentBroadcastReceiver).enqueueDownload(
            moment.pathUrlOrUri,
            moment.pathUriDownload
        )
        LiveFragment.handleShareOrDownloadState(
            moment.pathUriDownload,
            fragment,
            !isDownloading
        )
    }
}
