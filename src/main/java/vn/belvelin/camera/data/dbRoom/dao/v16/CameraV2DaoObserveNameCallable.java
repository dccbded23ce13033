/*
 * A Callable built by CameraV2Dao_Impl with its own bound query. Each call opens a cursor on
 * dao.db, reads at most one value, and closes the cursor.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

/**
 * Reads the first column of the first row and returns null when there is no row or the value is
 * null.
 */
class CameraV2DaoObserveNameCallable implements Callable<String> {
    public final CameraV2Dao_Impl dao;
    public final RoomSQLiteQuery query;

    public CameraV2DaoObserveNameCallable(CameraV2Dao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final String call() {
        Cursor cursor = DBUtil.query(this.dao.db, this.query, false);
        try {
            // Only column 0 is read, so the name must be the first column the query selects. No
            // row gives null, and a row with a NULL value also gives null, so callers cannot tell
            // the two cases apart.
            String result = cursor.moveToFirst() ? cursor.isNull(0) ? null : cursor.getString(0) : null;
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * The query is released only at finalization, because every re-run of call() reuses it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
