package vn.belvelin.camera.core.activity.v2;

import android.os.Bundle;

import b.r.c_2;
import b.r.d_2;
import b.r.l_2;

import module.app.common.base.UserProfileView;

import vn.belvelin.camera.disposable.DisposableManager;

/**
 * Lifecycle observer base for a presenter bound to a view; it owns a lazily created
 * DisposableManager that is cleared when the owner is destroyed.
 */
public abstract class BasePresenterActivity<View extends UserProfileView> implements d_2 {

    public View view;
    public DisposableManager disposableManager;
    public Bundle mSavedInstanceState;

    public BasePresenterActivity(){
        getClass().getSimpleName();
    }

    public DisposableManager getDisposableManager() {
        // Created on first use, so after onDestroy a later call builds a fresh, empty manager
        // instead of returning null.
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }
        return disposableManager;
    }

    @Override
    public void onCreate(l_2 owner) {
        c_2.a(this, owner);
    }

    @Override
    public void onStart(l_2 owner) {
        c_2.e(this, owner);
    }

    @Override
    public void onResume(l_2 owner) {
        c_2.d(this, owner);
    }

    @Override
    public void onPause(l_2 owner) {
        c_2.c(this, owner);
    }

    @Override
    public void onStop(l_2 owner) {
        c_2.f(this, owner);

    }

    @Override
    public void onDestroy(l_2 owner) {

        // The view and saved state are dropped first so that nothing kept alive by this object
        // holds the destroyed screen.
        this.view = null;
        this.mSavedInstanceState = null;

        if (disposableManager != null) {
            // clear() runs before the reference is nulled, so subscriptions still pending are
            // disposed and not just forgotten.
            disposableManager.clear();
            disposableManager = null;
        }

    }

}
