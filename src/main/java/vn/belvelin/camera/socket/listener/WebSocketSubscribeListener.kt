package vn.belvelin.camera.socket.listener

/**
 * Listener for subscribed socket traffic: onMessage gets each message text, onEvent gets a payload
 * that could not be sent (it may be null).
 */
interface WebSocketSubscribeListener : FssWebSocketListener {

    fun onEvent(payload: Any?)

    fun onMessage(message: String)
}
