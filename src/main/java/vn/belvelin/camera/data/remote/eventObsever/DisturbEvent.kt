/*
 * Broadcasts do-not-disturb changes through one shared Rx subject. onNext pushes a state, and each
 * consumer registered under an owner key receives it on the main thread until unsubscribe disposes
 * that owner's subscriptions.
 */
package vn.belvelin.camera.data.remote.eventObsever

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import vn.belvelin.camera.domain.entities.user.DoNotDisturb

object DisturbEvent {
    sealed class State {
        data class OnDisturbChanged(val disturb: DoNotDisturb) : State()
    }

    private val subject by lazy { PublishSubject.create<State>() }
    private val disposables = hashMapOf<Any, CompositeDisposable>()

    fun onNext(state: State) = subject.onNext(state)

    /**
     * Only states published after this call reach the consumer, because a PublishSubject does not
     * replay. Calling it twice for one owner adds two subscriptions.
     */
    fun subscribe(lifeCycleNotify: Any, consumer: Consumer<Any>) {
        subject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)?.let {
                // Entries stay in the map until unsubscribe removes the owner's key.
                disposables.getOrPut(key = lifeCycleNotify, { CompositeDisposable() }).add(it)
            }
    }

    /**
     * Disposes every subscription made for this owner.
     */
    fun unsubscribe(lifeCycleNotify: Any) {
        disposables.remove(lifeCycleNotify)?.dispose()
    }
}
