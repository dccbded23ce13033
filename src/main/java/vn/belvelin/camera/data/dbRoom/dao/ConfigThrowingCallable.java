/*
 * A package-private raw Callable with an empty constructor; no call to it ever produces a result.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class ConfigThrowingCallable implements Callable {
    ConfigThrowingCallable() {
    }

    @Override
    public final Object call() {
        // Calling this always throws a NullPointerException.
        throw null;
    }
}
