package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * Xử lý khi download thất bại
 *
 * Class này chuyển đường dẫn URI của file cần download cho `LiveFragment`
 * khi quá trình download gặp sự cố.
 *
 * @property fragment `LiveFragment` được truyền vào để xử lý việc download thất bại.
 */
internal class DownloadFailedHandler(
    private val fragment: LiveFragment,
) : Function1<String, Unit> {
    /**
     * Xử lý khi download thất bại
     * @param pathUriDownload Đường dẫn URI của file cần download
     */
    override fun invoke(pathUriDownload: String) {
        // The same URI that failed is passed back, so the fragment can report or retry that exact
        // path.
        fragment.showDownloadFailed(pathUriDownload)
    }
}
