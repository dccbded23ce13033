package vn.belvelin.camera.ui.liveStream.normal.live

/**
 * Xử lý khi nhấn vào mục phát hiện người lạ
 *
 * Class này gửi hành động kèm callback của `LiveFragment` đến presenter.
 *
 * @property fragment `LiveFragment` được sử dụng để truyền callback.
 */
internal class StrangerDetectHandler(
    private val fragment: LiveFragment
) : Function0<Unit> {
    /**
     * Xử lý khi nhấn vào mục phát hiện người lạ
     */
    override fun invoke() {
        // The fragment's callback is handed on so the presenter can reach the host when the item
        // is opened.
        fragment.presenter.handleAction(LiveContract.Action.OnClickStrangerDetect(fragment.callback))
    }
}
