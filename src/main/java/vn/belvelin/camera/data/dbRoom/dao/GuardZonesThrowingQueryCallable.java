/*
 * A package-private raw Callable with an empty constructor. Its call() never yields a value, and
 * its finalize() override never completes normally either.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class GuardZonesThrowingQueryCallable implements Callable {
    @Override
    public final void finalize() {
        // Finalizing an instance always throws a NullPointerException.
        throw null;
    }

    GuardZonesThrowingQueryCallable() {
    }

    @Override
    public final Object call() {
        // Calling this always throws a NullPointerException.
        throw null;
    }
}
