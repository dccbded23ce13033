package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * Empty placeholder callable.
 */
class StatusDao_Impl$5 implements Callable<Void> {
    StatusDao_Impl$5() {
    }

    // Always fails with a NullPointerException.
    @Override
    public Void call() {
        throw null;
    }
}
