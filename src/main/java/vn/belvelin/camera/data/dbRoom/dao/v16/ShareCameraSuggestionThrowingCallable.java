/*
 * A Callable typed to Void with a package-private no-argument constructor. It carries no fields,
 * so every instance behaves the same.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

/**
 * Placeholder callable that holds no state.
 */
class ShareCameraSuggestionThrowingCallable implements Callable<Void> {
    ShareCameraSuggestionThrowingCallable() {
    }

    // Always fails with a NullPointerException.
    @Override
    public Void call() {
        throw null;
    }
}
