package vn.belvelin.camera.data.remote.eventObsever

import io.reactivex.subjects.PublishSubject
import vn.belvelin.camera.socket.entities.SocketInfo

/**
 * OnClose is a singleton because closing carries no data, unlike OnConnect.
 */
object SocketEvent {
    sealed class State {
        data class OnConnect(val socketInfo: SocketInfo) : State()
        object OnClose : State()
    }

    private val subject by lazy { PublishSubject.create<State>() }
    private val disposables = hashMapOf<Any, Any>()
}
