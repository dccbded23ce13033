package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * Xử lý khi kết thúc quá trình tải xuống (download)
 *
 * Class này nhận vào đường dẫn URI của file đã download và chuyển nó cho `LiveFragment` xử lý.
 *
 * @property fragment `LiveFragment` liên quan đến việc download (được truyền vào constructor).
 */
internal class DownloadFinishedHandler(
    private val fragment: LiveFragment,
) : Function2<String, String, Unit> {

    /**
     * Xử lý khi download hoàn thành
     * @param pathUriDownload Đường dẫn URI của file đã download thành công
     * @param unused Không được sử dụng
     */
    override fun invoke(pathUriDownload: String, unused: String) {
        // Only the first argument is forwarded; the second string the caller supplies is ignored,
        // so nothing downstream can depend on it.
        fragment.onDownloadFinished(pathUriDownload)
    }
}
