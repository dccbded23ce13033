package vn.belvelin.camera.ui.liveStream.normal.live

import vn.belvelin.camera.domain.entities.Moment

/**
 * Xử lý moment sau khi download thành công
 *
 * Class này nhận vào một đối tượng `Moment` đã được download thành công
 * và chuyển nó đến `LiveFragment` để xử lý logic tiếp theo.
 *
 * @property fragment `LiveFragment` chứa logic để xử lý khi một moment được download xong.
 */
internal class DownloadedMomentHandler(
    private val fragment: LiveFragment,
) : (Moment) -> Unit {
    /**
     * Xử lý khi moment download thành công
     * @param it Đối tượng Moment đã download xong
     */
    override fun invoke(it: Moment) {
        // The moment is passed through unchanged; any follow-up after a finished download is
        // decided in the fragment.
        fragment.handleDownloadedMoment(it)
    }
}
