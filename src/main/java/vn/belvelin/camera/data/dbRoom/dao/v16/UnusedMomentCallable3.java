/*
 * MomentRoom Callable whose call and finalize methods both throw null, so neither returns normally
 * and each raises a NullPointerException.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.entities.MomentRoom;

/** @noinspection unused*/
class UnusedMomentCallable3 implements Callable<MomentRoom>{
    @Override
    public void finalize() {
        throw null;
    }

    @Override
    public MomentRoom call() throws Exception {
        throw null;
    }
}
