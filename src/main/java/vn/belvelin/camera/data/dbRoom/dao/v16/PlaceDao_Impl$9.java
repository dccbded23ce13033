package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * No code here builds this class. Its call() always throws NullPointerException.
 */
class PlaceDao_Impl$9 implements Callable {
    // Never used; calling it throws a NullPointerException.
    @Override
    public final Object call() {
        throw null;
    }
}
