package vn.belvelin.camera.socket.listener

/**
 * Listener for the in-app notification messages of the socket, given as the raw message text.
 */
interface WebSocketSubscribeV2Listener : FssWebSocketListener {
    fun onSocketReceiverNotificationMessageInApp(message: String)
}
