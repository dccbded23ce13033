package vn.belvelin.camera.data.remote.eventObsever

import io.reactivex.subjects.PublishSubject

/**
 * Holds a subject and a map of disposables but exposes no way to publish or subscribe.
 */
object AuthorizeEvent {
    sealed class State {
        data class OnExceedDevice(val message: String) : State()
        data class OnExceedOtp(val message: String) : State()
    }

    private val subject by lazy { PublishSubject.create<State>() }
    private val disposables = hashMapOf<Any, Any>()
}
