package vn.belvelin.camera.socket

object SocketSupport {
    /**
     * Single shared socket, created when SocketSupport is first used.
     */
    val instance = FssWebSocket()
}
