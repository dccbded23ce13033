/*
 * Requests several permissions at once, tied to an owner's lifecycle. In onCreate it registers a
 * launcher on the ActivityResultRegistry under the fixed key "key-multiple". The results go to a
 * MultiplePermissionsResultCallback that wraps this observer. The stored permissions are launched
 * right away. onDestroy clears the registry, launcher and callback. Pause, resume, start and stop
 * are passed to static helpers.
 */
package vn.belvelin.camera.permission;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import b.a.e.c_2;
import b.a.e.f.b_2;
import b.r.d_2;
import b.r.l_2;

import main.app.core.permission.MultiplePermissionsResultCallback;

public class RequestMultiplePermissionsLifecycleObserver implements d_2 {

    /**
     * Only the four-argument constructor sets this; with the three-argument form it stays null.
     */
    public PermissionsCallback callback;
    public ActivityResultRegistry registry;
    public c_2<String[]> launcher;
    public String[] permissions;

    public RequestMultiplePermissionsLifecycleObserver(Context context, ActivityResultRegistry registry,
                                                       String[] permissions, PermissionsCallback callback) {
        this.registry = registry;
        this.permissions = permissions;
        this.callback = callback;
    }

    public RequestMultiplePermissionsLifecycleObserver(Context context, ActivityResultRegistry registry,
                                                       String[] permissions) {
        this.registry = registry;
        this.permissions = permissions;
    }

    public interface PermissionsCallback {
    }

    @Override
    public void onCreate(l_2 owner) {

        /*
         * Launcher tu khoi tao multiple permissions
         */
        launcher = registry.d(
                "key-multiple",
                owner,
                new b_2(),
                new MultiplePermissionsResultCallback(this));
        // Launches in the same onCreate call that registers, so the prompt appears as soon as the
        // owner is created. Options are passed as null.
        launcher.a(permissions, null);
    }

    @Override
    public void onDestroy(l_2 owner) {
        // permissions is kept; only the registry, launcher and callback are released.
        registry = null;
        launcher = null;
        callback = null;
    }

    @Override
    public void onPause(l_2 owner) {
        b.r.c_2.c(this, owner);
    }

    @Override
    public void onResume(l_2 owner) {
        b.r.c_2.d(this, owner);
    }

    @Override
    public void onStart(l_2 owner) {
        b.r.c_2.e(this, owner);
    }

    @Override
    public void onStop(l_2 owner) {
        b.r.c_2.f(this, owner);
    }
}
