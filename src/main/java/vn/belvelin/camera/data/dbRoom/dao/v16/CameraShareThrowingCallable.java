/*
 * A Callable whose call always fails: throw null raises a NullPointerException.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

class CameraShareThrowingCallable implements Callable {
    @Override
    public Object call() {
        throw null;
    }
}
