/*
 * Casts the value to Moment, queues a download from pathUrlOrUri to pathUriDownload through the
 * fragment's receiver, then shows the downloading message or, when shareFile is true, the share
 * dialog.
 */
package vn.belvelin.camera.ui.main.moment

import vn.belvelin.camera.domain.entities.Moment

/**
 * Pictures and face moments are fetched from their URL by the download manager.
 */
class UrlDownloadCallback(
    private val fragment: MomentFragment,
    private val shareFile: Boolean,
) : (Any) -> Unit {
    override fun invoke(moment: Any) {
        moment as Moment
        fragment.downloadReceiver.value.enqueueDownload(moment.pathUrlOrUri, moment.pathUriDownload)
        fragment.showDownloadingOrShareDialog(!shareFile, moment.pathUriDownload)
    }
}
