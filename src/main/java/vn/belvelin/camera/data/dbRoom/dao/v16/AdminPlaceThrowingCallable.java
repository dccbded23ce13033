/*
 * Package-private Callable<Void> whose call() never returns a value, so every caller gets an
 * exception.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

class AdminPlaceThrowingCallable implements Callable<Void> {
    // Always throws a NullPointerException.
    @Override
    public Void call() throws Exception {
        throw null;
    }
}
