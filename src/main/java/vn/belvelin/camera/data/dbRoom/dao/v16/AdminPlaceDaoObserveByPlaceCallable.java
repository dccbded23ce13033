/*
 * A Callable that runs the bound query in _statement against the AdminPlaceDao_Impl's database and
 * turns the first row into an RPlaceAdmin, or null when there are no rows. Columns are found by
 * name, so the query may select them in any order. A missing column throws before any row is read.
 * This object owns the statement: call() never releases it, and it is freed only in finalize.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

/**
 * Re-run each time the observed table changes, so one instance reads the same bound statement many
 * times.
 */
class AdminPlaceDaoObserveByPlaceCallable implements Callable<RPlaceAdmin> {
    /**
     * Only its __db is used, as the database to query.
     */
    public final AdminPlaceDao_Impl dao;
    public final RoomSQLiteQuery _statement;

    @Override
    public RPlaceAdmin call() throws Exception {
        // The cursor opened here is closed in the finally, even when a column lookup below throws.
        final Cursor _cursor = DBUtil.query(dao.__db, _statement, false);
        try {
            // CursorUtil.getColumnIndexOrThrow is called with each column name; the four results
            // decide which cursor column fills each field below.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_admin");
            final int _cursorIndexOfAdminPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_admin");
            final int _cursorIndexOfAdminName = CursorUtil.getColumnIndexOrThrow(_cursor, "name_admin");
            final int _cursorIndexOfAdminPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "fk_id_place");
            // Only the first row is read; any further rows the query returns are ignored.
            final RPlaceAdmin _result;
            // An empty result gives null, so observers must handle a null value.
            if(_cursor.moveToFirst()) {
                _result = new RPlaceAdmin();
                // id_admin is read as an int.
                _result.id = _cursor.getInt(_cursorIndexOfId);
                // A NULL column sets the field to null instead of reading it with getString.
                if (_cursor.isNull(_cursorIndexOfAdminPhone)) {
                    _result.adminName = null;
                } else {
                    _result.adminName = _cursor.getString(_cursorIndexOfAdminPhone);
                }
                if (_cursor.isNull(_cursorIndexOfAdminName)) {
                    _result.adminEmail = null;
                } else {
                    _result.adminEmail = _cursor.getString(_cursorIndexOfAdminName);
                }
                if (_cursor.isNull(_cursorIndexOfAdminPlaceId)) {
                    _result.adminPhone = null;
                } else {
                    _result.adminPhone = _cursor.getString(_cursorIndexOfAdminPlaceId);
                }
            } else {
                _result = null;
            }
            // Returned after the finally has closed the cursor; the RPlaceAdmin holds values
            // already read, not references into the cursor.
            return _result;
        } finally {
            _cursor.close();
        }
    }

    /**
     * The statement passed in must stay unreleased for as long as this callable may be called.
     */
    public AdminPlaceDaoObserveByPlaceCallable(AdminPlaceDao_Impl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    // The query is released when this callable is garbage collected.
    @Override
    public void finalize() {
        // Released here rather than in call(), because call() may run again after each table
        // change.
        _statement.release();
    }
}
