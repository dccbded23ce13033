/*
 * Wraps a single-permission request in a lifecycle observer. onCreate registers the launcher, and
 * the caller then asks for a permission through requestPermission or launchPermission; the boolean
 * answer comes back through the callback. Unlike the batch observer, nothing is launched on its
 * own, and onDestroy keeps every reference.
 */
package vn.belvelin.camera.utils.permission;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class RequestPermissionsLifecycleObserver implements DefaultLifecycleObserver {

    public RequestSinglePermissionListener callback;

    public interface RequestSinglePermissionListener {
        void onPermissionResult(boolean isGranted);
    }

    /**
     * Registration happens in onCreate, so this has to be the registry of an owner that has not
     * yet started.
     */
    public final ActivityResultRegistry registry;

    /**
     * Null until onCreate runs, so every request has to come after it.
     */
    public ActivityResultLauncher<String> launcher;

    public RequestPermissionsLifecycleObserver(ActivityResultRegistry registry,
                                               RequestSinglePermissionListener callback) {
        this.registry = registry;
        this.callback = callback;
    }

    /**
     * Single permission
     */
    public void launchPermission(String[] permission) {
        // Only the first entry is requested; an empty array throws, and launching before onCreate
        // fails because launcher is still null.
        requestPermission(permission[0]);
    }

    /**
     * Asks for one permission; the answer comes back through the callback.
     */
    public void requestPermission(String permission) {
        // Returns at once; the grant result arrives later through the registered callback.
        launcher.launch(permission);
    }

    /**
     * The fixed key lets the registry route the returned result to this launcher.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        /*
         * Launcher tu khoi tao single permission
         */
        launcher = registry.register(
                "key single",
                owner,
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // The callback may be null since it is never required, so the result is
                    // dropped in that case.
                    if(callback != null){
                        callback.onPermissionResult(isGranted);
                    }
                });
    }

    /**
     * These callbacks only forward to the interface's default methods.
     */
    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }
}
