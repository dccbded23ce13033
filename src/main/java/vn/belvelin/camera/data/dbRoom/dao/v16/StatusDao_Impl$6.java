package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * Empty placeholder callable.
 */
class StatusDao_Impl$6 implements Callable<Void> {
    StatusDao_Impl$6() {
    }

    // Always fails with a NullPointerException.
    @Override
    public Void call() {
        throw null;
    }
}
