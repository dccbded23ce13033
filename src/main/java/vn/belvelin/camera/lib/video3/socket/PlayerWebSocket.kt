/*
 * Turns viewer messages from the shared socket into SocketInfoAllowLive and sends each one to one
 * of two callbacks, onDisallowed or messageHandler. Events and allowed messages are posted to the
 * main thread. A rejected result calls onDisallowed straight away on the calling thread.
 * disconnectSocket sends a disconnect-viewer request and then removes the listener from
 * SocketSupport.
 */
package vn.belvelin.camera.lib.video3.socket

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketConnectViewer
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketDisconnectViewer
import vn.belvelin.camera.socket.IPCRepositorySocket
import vn.belvelin.camera.socket.SocketSupport
import vn.belvelin.camera.socket.dto.SocketInfoAllowLiveDto
import vn.belvelin.camera.socket.entities.SocketInfoAllowLive
import vn.belvelin.camera.socket.listener.WebSocketSubscribeListener

class PlayerWebSocket(
    private val onDisallowed: () -> Unit,
    private val messageHandler: (SocketInfoAllowLive) -> Unit
) {
    /**
     * The main-looper handler is made on first use; anything posted to it runs on the main thread.
     */
    private val _threadHandler = lazy { Handler(Looper.getMainLooper()) }

    val onWebSocketSubscribeListener = object : WebSocketSubscribeListener {
        override fun onEvent(event: Any?) {
            // Only a SocketConnectViewer event acts, triggering onDisallowed; other events are
            // ignored.
            if (event is SocketConnectViewer) {
                _threadHandler.value.post {
                    onDisallowed.invoke()
                }
            }
        }

        override fun onMessage(message: String) {
            val response =
                Gson().fromJson<IPCRepositorySocket<SocketInfoAllowLiveDto>>(
                    message,
                    object : TypeToken<IPCRepositorySocket<SocketInfoAllowLiveDto>>() {}.type
                )
            // Only an explicit false result goes here; a null response or null result falls
            // through to the else branch and ends in onDisallowed.
            if (response?.getResult() == false) onDisallowed.invoke()
            else {
                // Only the first list entry is read; a missing type defaults to
                // DEVICE_DISCONNECT_VIEWER, so such a message is treated as disallowed.
                val info = response?.getData()?.let { list ->
                    if (list.isNotEmpty()) {
                        val dto = list[0]
                        SocketInfoAllowLive(
                            type = response.getType() ?: CheckWebSocketMessage.DEVICE_DISCONNECT_VIEWER,
                            serial = dto?.serial ?: "",
                            reason = dto?.reason ?: "",
                            isAllow = dto?.isAllow ?: false
                        )
                    } else null
                }

                // messageHandler runs only for a connected-viewer message with a non-empty serial;
                // a null list, an empty list or any other type reaches onDisallowed.
                if (info?.type == CheckWebSocketMessage.DEVICE_CONNECTED_VIEWER && info.serial.isNotEmpty()) {
                    _threadHandler.value.post {
                        messageHandler.invoke(info)
                    }
                } else {
                    onDisallowed.invoke()
                }
            }
        }
    }

    /**
     * Tells the server that this viewer left the camera's stream and stops listening on the
     * shared socket.
     */
    fun disconnectSocket(serial: String) {
        // The disconnect request is sent before the listener is removed.
        val webSocket = SocketSupport.instance
        webSocket.subscribe(SocketDisconnectViewer(SocketDisconnectViewer.Builder().apply { cameraSerials = arrayListOf(serial) }))
        webSocket.removeListener(onWebSocketSubscribeListener)
    }
}
