package vn.belvelin.camera.disposable;

import b.r.d_2;
import b.r.l_2;
import b.r.m_2;

import f.a.w.b_2;
import f.a.w.c_2;

public class DisposableManager implements d_2 {

    public boolean clearOnDestroy = true;
    public b_2 disposables;

    public DisposableManager() {
    }

    /**
     * @param clearOnDestroy
     * framwork will clear disposable when onDestroy call
     */
    public DisposableManager(boolean clearOnDestroy) {
        this.clearOnDestroy = clearOnDestroy;
    }

    /**
     * Recreates the container when it is missing or already disposed, because a disposed container
     * would dispose new items immediately instead of holding them.
     */
    public void add(c_2 d) {
        if (disposables == null || disposables.c) {
            disposables = new b_2();
        }
        disposables.b(d);
    }

    /**
     * Disposes everything added so far and drops the container; the next add starts a fresh one.
     */
    public void clear() {
        if (disposables == null || disposables.c) {
            disposables = new b_2();
        }
        disposables.d();
        disposables = null;
    }

    @Override
    public void onCreate(l_2 owner) {
        b.r.c_2.a(this, owner);
    }

    @Override
    public void onStart(l_2 owner) {
        b.r.c_2.e(this, owner);
    }

    @Override
    public void onResume(l_2 owner) {
        b.r.c_2.d(this, owner);
    }

    @Override
    public void onPause(l_2 owner) {
        // With clearOnDestroy false, subscriptions are cleared on every pause rather than only at
        // destroy.
        if (!clearOnDestroy)
            clear();
    }

    @Override
    public void onStop(l_2 owner) {
        b.r.c_2.f(this, owner);
    }

    @Override
    public void onDestroy(l_2 owner) {
        // Stop observing the owner's lifecycle
        m_2 lifecycle = (m_2) owner.getLifecycle();
        lifecycle.d("removeObserver");
        lifecycle.a.e(this);
        // Runs after the observer is removed, so clearing happens once per destroy and no later
        // lifecycle events reach this manager.
        if (clearOnDestroy)
            clear();
    }
}
