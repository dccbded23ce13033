package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class DevicesDao_Impl$6 implements Callable {
    DevicesDao_Impl$6() {
    }

    @Override
    public final Object call() {
        // Calling this always throws a NullPointerException.
        throw null;
    }
}
