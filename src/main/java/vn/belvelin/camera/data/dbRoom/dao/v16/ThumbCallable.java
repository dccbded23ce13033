/*
 * Runs the thumb query that LastViewV2Dao_Impl.getThumb bound, on the owner's database, each time
 * the Single made from it is subscribed, and returns the first column of the first row.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ThumbCallable implements Callable<String> {
    public final LastViewV2Dao_Impl owner;
    public final RoomSQLiteQuery query;

    public ThumbCallable(LastViewV2Dao_Impl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * The same bound query serves every call, so it goes back to Room's pool only once this object
     * is garbage-collected.
     */
    @Override
    public void finalize() {
        query.release();
    }

    @Override
    public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(owner.database, query, false);
        try {
            final String _result;
            if (_cursor.moveToFirst()) {
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getString(0);
                }
            } else {
                _result = null;
            }
            // A missing row and a NULL thumb both reach this point as null and become an
            // EmptyResultSetException that names the SQL.
            if(_result == null)
                throw new EmptyResultSetException(
                        "Query returned empty result set: " + query.getSql());
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
