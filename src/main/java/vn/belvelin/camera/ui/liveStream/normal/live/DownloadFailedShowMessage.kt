package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * Hiển thị thông báo thất bại khi download
 *
 * Class này nhận vào một ID của tài nguyên chuỗi (string resource) và hiển thị nó
 * dưới dạng một thông báo trên giao diện người dùng.
 *
 * @property fragment `LiveFragment` được sử dụng để lấy tài nguyên chuỗi và hiển thị thông báo.
 */
internal class DownloadFailedShowMessage(
    private val fragment: LiveFragment,
) : Function1<Int, Unit> {
    /**
     * Hiển thị thông báo
     * @param it ID của tài nguyên chuỗi cần hiển thị
     */
    override fun invoke(it: Int) {
        // The resource id is resolved on the fragment, so this must run while the fragment is
        // attached or getString throws.
        fragment.showMessage(fragment.getString(it), isSnack = true)
    }
}
