package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class DevicesDao_Impl$7 implements Callable {
    @Override
    public final void finalize() {
        // Finalizing an instance always throws a NullPointerException.
        throw null;
    }

    DevicesDao_Impl$7() {
    }

    @Override
    public final Object call() {
        // Calling this always throws a NullPointerException.
        throw null;
    }
}
