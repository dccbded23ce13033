/*
 * Wraps a batch permission request in a lifecycle observer. onCreate registers a launcher with the
 * given ActivityResultRegistry and launches it at once with the stored permissions, and the
 * registry later hands the callback a map with the grant for each permission. A registration tied
 * to a LifecycleOwner must happen before that owner is started, so the observer has to be added
 * while the owner is still being created. onDestroy drops every reference, so the instance cannot
 * launch again after that.
 */
package vn.belvelin.camera.utils.permission;

import androidx.activity.result.ActivityResultRegistry;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;

/**
 * Requests all permissions in one batch as soon as the owner is created.
 */
public class RequestMultiplePermissionsLifecycleObserver implements DefaultLifecycleObserver {

    /**
     * Null when the two-argument constructor is used, and the results are then dropped.
     */
    public RequestMultipleListener callback;
    public ActivityResultRegistry registry;
    public ActivityResultLauncher<String[]> launcher;
    public String[] permissions;

    public RequestMultiplePermissionsLifecycleObserver(ActivityResultRegistry registry,
                                                       String[] permissions, RequestMultipleListener callback) {
        this.registry = registry;
        this.permissions = permissions;
        this.callback = callback;
    }

    public RequestMultiplePermissionsLifecycleObserver(ActivityResultRegistry registry,
                                                       String[] permissions) {
        this.registry = registry;
        this.permissions = permissions;
    }

    /**
     * Keys are the requested permission names; values tell whether each one was granted.
     */
    public interface RequestMultipleListener {
        void onPermissionsResult(Map<String, Boolean> result);
    }

    /**
     * The fixed key is how the registry matches the returned result to this callback.
     */
    @Override
    public void onCreate(LifecycleOwner owner) {

        /*
         * Launcher tu khoi tao multiple permissions
         */
        launcher = registry.register(
                "key-multiple",
                owner,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    if (callback != null) {
                        callback.onPermissionsResult(result);
                    }
                });
        // Launching right after registration means the request starts on every onCreate, including
        // recreation.
        launcher.launch(permissions);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // References are released so the registry, launcher and callback are not held past the
        // owner's lifetime.
        registry = null;
        launcher = null;
        callback = null;
    }

    /**
     * The remaining callbacks only forward to the interface's default methods.
     */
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
