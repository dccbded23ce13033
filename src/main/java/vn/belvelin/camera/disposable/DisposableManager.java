/*
 * Collects RxJava disposables in a lazily created CompositeDisposable and disposes them on a
 * lifecycle event once the manager observes a lifecycle. That happens on pause when clearOnDestroy
 * is false and on destroy when it is true. After clear() the composite is dropped, so a later
 * add() starts a fresh one.
 */
package vn.belvelin.camera.disposable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class DisposableManager implements DefaultLifecycleObserver {

    /**
     * Defaults to true, so the no-argument constructor disposes only at destroy.
     */
    public boolean clearOnDestroy = true;
    public CompositeDisposable disposables;

    public DisposableManager() {
    }

    /**
     * @param clearOnDestroy
     * framwork will clear disposable when onDestroy call
     */
    public DisposableManager(boolean clearOnDestroy) {
        this.clearOnDestroy = clearOnDestroy;
    }

    public void add(Disposable d) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // made instead.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(d);
    }

    public void clear() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        // Disposing, rather than just clearing, ends the composite; setting it to null lets add()
        // build a new one.
        disposables.dispose();
        disposables = null;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        if (!clearOnDestroy)
            clear();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Stop observing the owner's lifecycle
        Lifecycle lifecycle = owner.getLifecycle();
        lifecycle.removeObserver(this);
        if (clearOnDestroy)
            clear();
    }
}
