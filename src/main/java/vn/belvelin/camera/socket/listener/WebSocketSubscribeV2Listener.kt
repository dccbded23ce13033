package vn.belvelin.camera.socket.listener

/**
 * Listener for the V2 subscription stream; the payload may be null, so implementations must handle
 * a missing body.
 */
interface WebSocketSubscribeV2Listener : FssWebSocketListener {
    fun onV2Message(payload: String?)
}
