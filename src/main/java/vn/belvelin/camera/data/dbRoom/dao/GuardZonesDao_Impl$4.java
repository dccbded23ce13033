/*
 * Callable whose call always throws, because `throw null` raises NullPointerException.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import java.util.concurrent.Callable;

class GuardZonesDao_Impl$4 implements Callable {
    GuardZonesDao_Impl$4() {
    }

    @Override
    public final Object call() {
        throw null;
    }
}
