package vn.belvelin.camera.socket.listener

/**
 * Listener for subscribed socket traffic, with the event payload untyped (Any) and the message
 * given as a plain reason string.
 */
interface WebSocketSubscribeListener : FssWebSocketListener {

    fun onEvent(payload: Any)

    fun onMessage(reason: String)
}
