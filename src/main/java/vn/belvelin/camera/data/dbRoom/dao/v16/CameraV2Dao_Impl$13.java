/*
 * Callable whose call and finalize each end by throwing a NullPointerException.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

class CameraV2Dao_Impl$13 implements Callable {
    @Override
    public final void finalize() {
        throw null;
    }

    @Override
    public final Object call() {
        throw null;
    }
}
