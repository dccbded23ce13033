package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class GuardZonesDao_Impl$6 implements Callable {
    @Override
    public final void finalize() {
        // Finalizing an instance always throws a NullPointerException.
        throw null;
    }

    GuardZonesDao_Impl$6() {
    }

    @Override
    public final Object call() {
        // Calling this always throws a NullPointerException.
        throw null;
    }
}
