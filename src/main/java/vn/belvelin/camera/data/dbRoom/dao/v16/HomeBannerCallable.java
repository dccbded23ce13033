package vn.belvelin.camera.data.dbRoom.dao.v16;

import java.util.concurrent.Callable;

// Stub that always fails when called
class HomeBannerCallable implements Callable {
    @Override
    public Object call() {
        throw null;
    }
}
