/*
 * Requests a single permission through a launcher bound to an owner's lifecycle. In onCreate it
 * registers the launcher on the ActivityResultRegistry under the key "key single". The granted
 * flag is forwarded to the listener while one is set. launchPermission uses that launcher, so it
 * is only usable after onCreate. The other lifecycle events are passed to static helpers.
 */
package vn.belvelin.camera.permission;

import android.content.Context;

import androidx.activity.result.ActivityResultRegistry;

import b.a.e.c_2;
import b.r.d_2;
import b.r.l_2;

public class RequestPermissionsLifecycleObserver implements d_2 {

    /**
     * May be null; the result lambda checks it before calling.
     */
    public PermissionResultListener callback;

    public interface PermissionResultListener {
        void onResultPermission(boolean isGranted);
    }

    public final ActivityResultRegistry registry;

    public c_2<String> launcher;

    public RequestPermissionsLifecycleObserver(Context context, ActivityResultRegistry registry,
                                               PermissionResultListener callback) {
        this.registry = registry;
        this.callback = callback;
    }

    /**
     * Single permission
     */
    public void launchPermission(String[] permission) {
        // Only the first entry is requested; an empty array throws ArrayIndexOutOfBoundsException.
        // Called before onCreate, launcher is still null.
        launcher.a(permission[0], null);
    }

    @Override
    public void onCreate(l_2 owner) {
        /*
         * Launcher tu khoi tao single permission
         */
        launcher = registry.d(
                "key single",
                owner,
                new b.a.e.f.c_2(),
                isGranted -> {
                    // Guards against a listener that is null.
                    if(callback != null){
                        callback.onResultPermission(isGranted);
                    }
                });
    }

    @Override
    public void onDestroy(l_2 owner) {
        b.r.c_2.b(this, owner);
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
