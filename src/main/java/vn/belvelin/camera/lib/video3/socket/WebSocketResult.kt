package vn.belvelin.camera.lib.video3.socket

/**
 * Callback that takes an untyped result list, which may be null.
 */
interface WebSocketResult<T> {
    /**
     * Xử lí trường hợp result trả về.
     * @param event Kết quả trả về.
     */
    fun onResult(event: List<*>?)
}
