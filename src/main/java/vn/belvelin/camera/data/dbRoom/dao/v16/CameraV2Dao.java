package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

/**
 * DAO contract for camera rows of type RCameraV2.
 */
@Dao
public abstract class CameraV2Dao implements BaseDao<RCameraV2> {
    public abstract void clearAll();

    public abstract void update(RCameraV2... cameras);

    /**
     * The rename runs only when the returned Completable is subscribed.
     */
    public abstract CompletableFromCallable updateCameraName(String serial, String name);

    public abstract RCameraV2 getCamera(String key);

    /**
     * Emits the camera for the given key, again whenever its table changes.
     */
    public abstract Observable observeCamera(String key);

    /**
     * Like updateCameraName, this does nothing until the Completable is subscribed.
     */
    public abstract CompletableFromCallable updateCameraStatus(String serial, String name, boolean status);
}
