/*
 * Implements the raw Callable type, so call is declared to return Object. It holds no fields and
 * its constructor takes no arguments.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * No code here builds this class. Both of its methods always throw NullPointerException.
 */
class PlaceThrowingQueryCallable implements Callable {
    // Never used; calling it throws a NullPointerException.
    @Override
    public final Object call() {
        throw null;
    }

    @Override
    public final void finalize() {
        throw null;
    }
}
