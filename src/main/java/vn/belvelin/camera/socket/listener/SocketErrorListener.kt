/*
 * Declares a no-argument callback through which a socket error is reported.
 */
package vn.belvelin.camera.socket.listener

interface SocketErrorListener : FssWebSocketListener {
    fun onSocketError()
}
