/*
 * Keeps one websocket Client and the SocketInfo used to rebuild it. updateInfo copies the token,
 * URL, ping interval and time into that SocketInfo, and connect later reads the token and URL from
 * it, along with device and user headers. Every public socket call first calls
 * info.isIncomplete(), then queues its work on the main looper through post. When the socket is
 * not open, or the queued send throws, the subscribe methods send the payload back to
 * WebSocketSubscribeListener instances or to the callback. They do this instead of sending it.
 */
package vn.belvelin.camera.socket

import android.os.Handler
import android.os.Looper
import vn.belvelin.camera.AppController
import vn.belvelin.camera.data.modelV16.socket.request.camera.SocketConnectViewer
import vn.belvelin.camera.data.remote.Utils
import vn.belvelin.camera.presentation.core.AppPref
import vn.belvelin.camera.socket.entities.SocketInfo
import vn.belvelin.camera.socket.listener.FssWebSocketListener
import vn.belvelin.camera.socket.listener.WebSocketSubscribeListener

class FssWebSocket : IFssWebSocket {
    private val listeners = mutableListOf<FssWebSocketListener>()
    /**
     * Assigned in init, so it is always set before any method runs; connect swaps it for a new
     * Client.
     */
    private lateinit var client: Client
    private val info = SocketInfo()
    val socketInfo: SocketInfo get() = info
    /**
     * Guards only the enqueueing in post and the onEvent calls in subscribe.
     */
    private val lock = Object()
    private val handler: Handler = Handler(Looper.getMainLooper())

    // Runs wsAction on the main thread; if it throws, retryAction runs instead.
    private fun post(wsAction:()->Unit, retryAction:()->Unit) {
        // The lock is held only while the task is queued; wsAction itself runs later on the main
        // thread, outside this lock.
        synchronized(lock) {
            handler.post {
                try {
                    wsAction()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    // Runs in the same main-thread task, right after the failure is printed.
                    retryAction()
                }
            }

        }
    }


    init {
        // Starting client with no headers and no listeners; connect replaces it.
        client = Client(Utils.serverUrl("wss://socket.example/customer/consumer/"), HashMap(), ArrayList())
    }

    fun connect() {
        info.isIncomplete()
        post({
            // An open client is closed before it is replaced, so the old connection is not left
            // running alongside the new one.
            if (client.isOpen) {
                client.close()
            }
            val headers = HashMap<String, String>()
            headers[SocketConfig.HeaderKey.KEY_TOKEN] = info.socketToken
            headers[SocketConfig.HeaderKey.KEY_DEVICE_TOKEN] = AppController.appContext.getAndroidId()
            headers[SocketConfig.HeaderKey.KEY_USER_NAME] = AppPref.getUserName()
            headers[SocketConfig.HeaderKey.KEY_PLATFORM] = "android"
            // The client is built with the current URL and token from info, so updateInfo must run
            // first for fresh values.
            client = Client(info.socketUrl, headers, listeners)
            client.connect()
        }, {})

    }

    fun addListener(listener: FssWebSocketListener) {
        // Duplicates are detected with equals, so a listener is stored at most once.
        if (!listeners.contains(listener))
            listeners.add(listener)
    }

    fun removeListener(listener: FssWebSocketListener) {
        // Removing through the iterator avoids ConcurrentModificationException and removes every
        // matching entry.
        val iterator = listeners.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == listener) {
                iterator.remove()
            }
        }
    }

    fun updateInfo(socketInfo: SocketInfo) {
        // Fields are copied in place because info is a val shared through socketInfo.
        info.isProcessing = false
        info.socketToken = socketInfo.socketToken
        info.socketUrl = socketInfo.socketUrl
        info.pingInterval = socketInfo.pingInterval
        info.timeMilliseconds = socketInfo.timeMilliseconds
    }


    fun subscribe(payload: Any?) {
        info.isIncomplete()
        post({
            if (client.isOpen) {
                // A null payload is sent as the text "null", since Any?.toString() returns it.
                client.send(payload.toString())
                return@post
            }
            // Delivery is local when the socket is closed: each subscribe listener receives the
            // payload unchanged.
            listeners.forEach {
                if (it is WebSocketSubscribeListener) {
                    synchronized(lock) {
                        it.onEvent(payload)
                    }
                }
            }
        }, {
            listeners.forEach {
                if (it is WebSocketSubscribeListener) {
                    synchronized(lock) {
                        it.onEvent(payload)
                    }
                }
            }
        })
    }

    fun subscribe(viewer: SocketConnectViewer?, callback: (SocketConnectViewer?) -> Unit) {
        info.isIncomplete()
        post({
            // Same send-or-return pattern as subscribe(payload), but the fallback goes to the
            // given callback instead of the listeners.
            if (client.isOpen) {
                client.send(viewer.toString())
            } else {
                callback.invoke(viewer)
            }
        }, {
            callback.invoke(viewer)
        })
    }

    fun close(){
        info.isIncomplete()
        post({
            if (client.isOpen) {
                client.close()
            }
        }, {
        })
    }
    fun reconnect() {
        info.isIncomplete()
        post({
            // Reuses the existing client and its headers; an open socket is left alone and
            // failures are swallowed.
            if (client.isOpen) {
            } else {
                client.connect()
            }
        }, {})
    }

    companion object
}
