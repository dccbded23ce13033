/*
 * Lifecycle observer base that holds a view, a lazily created DisposableManager and a saved state
 * bundle. Its create, start, resume, pause and stop callbacks only defer to the interface
 * defaults. Only onDestroy has its own logic: it drops the view and the bundle, then clears and
 * releases the manager.
 */
package vn.belvelin.camera.core.activity.v2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import module.app.common.base.UserProfileView;

import vn.belvelin.camera.disposable.DisposableManager;

public abstract class BasePresenterActivity<View extends UserProfileView> implements DefaultLifecycleObserver {

    public View view;
    public DisposableManager disposableManager;
    public Bundle mSavedInstanceState;

    public BasePresenterActivity(){
        getClass().getSimpleName();
    }

    /**
     * Creates the manager on first use, so a call after onDestroy yields a new, empty manager.
     */
    public DisposableManager getDisposableManager() {
        if (disposableManager == null) {
            disposableManager = new DisposableManager();
        }
        return disposableManager;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {

        this.view = null;
        this.mSavedInstanceState = null;

        // Skips clearing when nothing ever asked for a manager.
        if (disposableManager != null) {
            disposableManager.clear();
            disposableManager = null;
        }

    }

}
