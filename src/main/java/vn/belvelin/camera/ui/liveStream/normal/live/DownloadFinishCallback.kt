package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

/**
 * Callback được gọi khi quá trình download kết thúc
 * @param moment Đối tượng Moment chứa thông tin về file đã download
 */
internal class DownloadFinishCallback(
    private val fragment: LiveFragment,
    private val moment: Moment,
) : Function0<Unit> {
    override fun invoke() {
        // Uses the moment captured at construction, not the one current when invoked.
        fragment.callback.onDismiss(moment.pathUriDownload, moment.mimeType)
    }
}
