/*
 * Void Callable whose call method throws null, which Java raises as NullPointerException.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/** @noinspection unused*/
class UnusedMomentCallable1 implements Callable<Void>{

    @Override
    public Void call() throws Exception {
        throw null;
    }


}
