package vn.belvelin.camera.data.remote.eventObsever

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * Sign-in events (too many devices, too many OTPs): the interceptor publishes them, the account
 * screen subscribes while resumed and keeps its subscriptions per owner.
 */
object AuthorizeEvent {
    sealed class State {
        data class OnExceedDevice(val message: String) : State()
        data class OnExceedOtp(val message: String) : State()
    }

    private val subject by lazy { PublishSubject.create<State>() }
    val publisher: Observable<State> get() = subject
    val subscriptions = hashMapOf<Any, CompositeDisposable>()

    fun onNext(state: State) = subject.onNext(state)
}
