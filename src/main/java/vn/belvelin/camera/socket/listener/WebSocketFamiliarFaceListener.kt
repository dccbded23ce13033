/*
 * Declares onFamiliarFace, a no-argument callback, as a socket listener type.
 */
package vn.belvelin.camera.socket.listener

interface WebSocketFamiliarFaceListener : FssWebSocketListener {
    fun onFamiliarFace()
}
