package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * Placeholder callable that holds no state.
 */
class ShareCameraSuggestionDao_Impl$6 implements Callable<Void> {
    ShareCameraSuggestionDao_Impl$6() {
    }

    // Always fails with a NullPointerException.
    @Override
    public Void call() {
        throw null;
    }
}
