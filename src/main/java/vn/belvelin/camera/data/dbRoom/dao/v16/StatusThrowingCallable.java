/*
 * Callable<Void> that never yields a value: call throws before it can return, whatever wraps it.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

class StatusThrowingCallable implements Callable<Void> {
    StatusThrowingCallable() {
    }

    // Always fails with a NullPointerException.
    @Override
    public Void call() {
        throw null;
    }
}
