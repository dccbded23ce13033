/*
 * A package-private raw Callable with no fields; its call() never returns a value.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * Any use of this callable throws a NullPointerException.
 */
class CameraV2ThrowingCallable implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
