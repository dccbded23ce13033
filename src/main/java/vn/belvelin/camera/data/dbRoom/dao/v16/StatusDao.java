package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Room DAO for Status rows, keyed by name_status.
 */
@Dao
public abstract class StatusDao implements BaseDao<RStatus> {

    abstract public Observable<List<RStatus>> getAll();


    /**
     * Emits the first matching row.
     */
    abstract public Observable<RStatus> findByName(String name);

    /**
     * Removes the given rows, matched by name_status, once their message has been handled.
     */
    abstract public void update(RStatus... statuses);

    /**
     * Empties the Status table.
     */
    abstract public Completable reset();

    // The names the screens that watch one status row, or all of them, call.
    public Observable<RStatus> observeStatus(String name) {
        return findByName(name);
    }

    public Observable<RStatus> observeByName(String name) {
        return findByName(name);
    }

    public Observable<List<RStatus>> getInfoListStatus() {
        return getAll();
    }


}
