/*
 * Java-WebSocket client that fans server events out to a fixed listener list, each listener
 * getting only the callbacks of the interfaces it implements. Open and error events reach connect
 * listeners, errors also reach socket-error listeners, and text messages are routed by substring
 * to familiar-face, subscribe or in-app notification listeners. A closed flag turns connect() into
 * a no-op after close() until onOpen or onClose clears it.
 */
package vn.belvelin.camera.socket

import android.os.Build
import java.net.URI
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLParameters
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.handshake.ServerHandshake
import vn.belvelin.camera.presentation.core.isLogin
import vn.belvelin.camera.socket.listener.FssWebSocketListener
import vn.belvelin.camera.socket.listener.SocketErrorListener
import vn.belvelin.camera.socket.listener.WebSocketConnectListener
import vn.belvelin.camera.socket.listener.WebSocketFamiliarFaceListener
import vn.belvelin.camera.socket.listener.WebSocketSubscribeListener
import vn.belvelin.camera.socket.listener.WebSocketSubscribeV2Listener

class Client(
    socketUrl: String,
    httpHeaders: Map<String, String>,
    private val listeners: List<FssWebSocketListener>
) : WebSocketClient(
    URI(socketUrl),
    Draft_6455(),
    httpHeaders
) {
    private var closed = false

    /**
     * Message and socket-error callbacks synchronize on this lock, while connect and disconnect
     * callbacks synchronize on the client itself, so the two groups do not block each other.
     */
    private val lock = Any() // Khóa đồng bộ

    /**
     * Passing null key and trust managers makes the context use the platform defaults. Every
     * wss connection of this client uses this factory; a ws url keeps a plain socket.
     */
    init {
        if (socketUrl.startsWith("wss")) {
        val sslContext =
            SSLContext.getInstance("SSL")
        sslContext.init(
            null,
            null,
            SecureRandom()
        )
        val sslSocketFactory = sslContext.socketFactory
        setSocketFactory(sslSocketFactory)
        }
    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        closed = false
        for (listener in listeners) {
            if (listener is WebSocketConnectListener) {
                synchronized(this) {
                    try {
                        listener.onConnected()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Below API N the library's default SSL parameter setup is skipped, leaving the parameters
     * untouched.
     */
    override fun onSetSSLParameters(sslParameters: SSLParameters) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            super.onSetSSLParameters(sslParameters)
        }
    }

    override fun connect() {
        if (!closed) {
            super.connect()
        }
    }

    override fun close() {
        closed = true

        super.close()
    }

    /**
     * Only the flag is reset here; no listener hears about a normal close, and only onError
     * reports a disconnect.
     */
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        closed = false
    }

    /**
     * A listener implementing both interfaces gets onDisconnected and then onSocketError;
     * exceptions are caught only around onDisconnected.
     */
    override fun onError(ex: Exception) {
        for (listener in listeners) {
            if (listener is WebSocketConnectListener) {
                synchronized(this) {
                    try {
                        listener.onDisconnected()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            if (listener is SocketErrorListener) {
                synchronized(lock) { listener.onSocketError() }
            }
        }
    }

    override fun onMessage(message: String) {
        if (!isLogin()) {
            return
        }
        if (message.contains("disconnect_viewer")) {
            return
        }

        // A person-list message goes only to familiar-face listeners and returns early, so
        // subscribe listeners never see it.
        if (message.contains("send_person_list")) {
            for (listener in listeners) {
                if (listener is WebSocketFamiliarFaceListener) {
                    synchronized(lock) {
                        listener.onFamiliarFace()
                    }
                }
            }
            return
        }
        // Every remaining message reaches subscribe listeners; in-app notification messages are
        // then also passed to V2 listeners, so a listener implementing both interfaces gets such a
        // message twice.
        for (listener in listeners) {
            if (listener is WebSocketSubscribeListener) {
                synchronized(lock) {
                    listener.onMessage(message)
                }
            }
        }
        if (message.contains("notification_message_in_app")) {
            for (listener in listeners) {
                if (listener is WebSocketSubscribeV2Listener) {
                    synchronized(lock) {
                        listener.onSocketReceiverNotificationMessageInApp(message)
                    }
                }
            }
        }
    }

    companion object
}
