package vn.belvelin.camera.data.remote.eventObsever

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import vn.belvelin.camera.socket.entities.SocketInfo

/**
 * Socket info events: the interceptor publishes them, the activities subscribe per owner.
 * OnClose is a singleton because closing carries no data, unlike OnConnect.
 */
object SocketEvent {
    sealed class State {
        data class OnConnect(val socketInfo: SocketInfo) : State()
        object OnClose : State()
    }

    val subject: PublishSubject<State> by lazy { PublishSubject.create<State>() }
    private val disposables = hashMapOf<Any, CompositeDisposable>()

    fun onNext(state: State) = subject.onNext(state)

    /**
     * Keeps an owner's subscription so unSubscribe can dispose it with the owner's others.
     */
    fun subscribe(owner: Any, disposable: Disposable) {
        disposables.getOrPut(owner) { CompositeDisposable() }.add(disposable)
    }

    fun unSubscribe(owner: Any) {
        disposables.remove(owner)?.dispose()
    }
}
