/*
 * Holds the socket message type strings PlayerWebSocket uses to classify messages.
 */
package vn.belvelin.camera.lib.video3.socket

class CheckWebSocketMessage {
    companion object {
        const val DEVICE_DISCONNECT_VIEWER = "disconnect_viewer"
        const val DEVICE_CONNECTED_VIEWER = "connect_viewer_v2"

    }
}
