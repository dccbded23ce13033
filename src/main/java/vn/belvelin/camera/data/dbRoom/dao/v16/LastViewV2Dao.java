package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Single;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;

/**
 * Room DAO for the last-viewed state of a camera, keyed by its serial.
 */
@Dao
public interface LastViewV2Dao extends BaseDao<RLastViewV2> {
    /**
     * Emits the thumb for a serial, or fails with EmptyResultSetException when there is no row or
     * the thumb is null.
     */
    Single<String> getThumb(String lastViewSerial);

    /**
     * Returns null when no row has this serial.
     */
    RLastViewV2 getLastView(String lastViewSerial);

    /**
     * Emits the row for a serial when subscribed, or fails with EmptyResultSetException when there
     * is none.
     */
    Single<RLastViewV2> getLastViewBySerialSingle(String lastViewSerial);

    void update(RLastViewV2... rLastView);
}
