/*
 * Reads and writes CameraV2 rows through one RoomDatabase, which every adapter and shared
 * statement is built on. Each write method asserts it is not inside a suspending transaction and
 * opens a transaction. It then runs its adapter or statement and marks success only once that call
 * returns, so endTransaction in finally rolls back a failed batch as a whole. getCamera maps the
 * first matching row into an RCameraV2 by column name. The name and status updates return
 * Completables wrapping callables that receive this DAO, and observeCamera hands its bound query
 * to RxRoom, which re-runs it when the CameraV2 table changes.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

public final class CameraV2Dao_Impl extends CameraV2Dao {
    /**
     * Shared by every adapter and statement below, all built in the constructor from the same
     * DbProvider.
     */
    public final RoomDatabase db;

    /**
     * Used only by delete; both update overloads go through deletionOrUpdateAdapter_1 instead.
     */
    public final EntityDeletionOrUpdateAdapter<RCameraV2> __deletionAdapterOfRCameraV2;

    public final EntityInsertionAdapter<RCameraV2> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RCameraV2> deletionOrUpdateAdapter_1;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAllCameras;

    public final SharedSQLiteStatement __preparedStmtOfUpdateName;

    public final SharedSQLiteStatement __preparedStmtOfUpdateCameraStatus;

    /**
     * The provider serves as the RoomDatabase for all adapters and statements, so every call on
     * this DAO works against that one database.
     */
    public CameraV2Dao_Impl(DbProvider __db) {
        this.db = __db;
        this.insertionAdapter = new CameraV2InsertionAdapter(__db);
        this.__deletionAdapterOfRCameraV2 = new CameraV2DeletionAdapter(__db);
        this.deletionOrUpdateAdapter_1 = new CameraV2UpdateAdapter(__db);
        this.__preparedStmtOfDeleteAllCameras = new DeleteAllCamerasStatement(__db);
        this.__preparedStmtOfUpdateName = new UpdateCameraNameStatement(__db);
        this.__preparedStmtOfUpdateCameraStatus = new UpdateCameraStatusStatement(__db);
    }

    @Override
    public void insert(final RCameraV2... cameras) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Inserts all given cameras in this one transaction; if any insert throws,
            // setTransactionSuccessful is skipped and none of them is kept.
            this.insertionAdapter.insert(cameras);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(final RCameraV2... cameras) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Updates every given camera together, with the same all-or-nothing rule as insert.
            this.deletionOrUpdateAdapter_1.handleMultiple(cameras);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public RCameraV2 getCamera(final String serial) {
        final String _sql = "select * from CameraV2 where serial=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null serial is bound as SQL NULL, and since serial=NULL never matches in SQL, the
        // query finds no row and getCamera returns null.
        if (serial == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serial);
        }
        this.db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Indices are looked up by column name, so column order in the table does not matter,
            // but a missing column throws.
            final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfIdFkPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fk_place");
            final int _cursorIndexOfIdUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "id_user_profile");
            final int _cursorIndexOfIsBasic = CursorUtil.getColumnIndexOrThrow(_cursor, "is_basic");
            final RCameraV2 _result;
            // Only the first row is read; with no match the result is null, and any further rows
            // sharing the serial are ignored.
            if (_cursor.moveToFirst()) {
                _result = new RCameraV2();
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                    _result.serial = null;
                } else {
                    _result.serial = _cursor.getString(_cursorIndexOfSerial);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfStatus);
                // Booleans are stored as integers; any non-zero value such as 1 or 2 reads as
                // true, and 0 reads as false.
                _result.status = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfOwner);
                _result.owner = _tmp_1 != 0;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfIdFkPlace)) {
                    _result.idFkPlace = null;
                } else {
                    _result.idFkPlace = _cursor.getString(_cursorIndexOfIdFkPlace);
                }
                if (_cursor.isNull(_cursorIndexOfIdUserProfile)) {
                    _result.idUserProfile = null;
                } else {
                    _result.idUserProfile = _cursor.getString(_cursorIndexOfIdUserProfile);
                }
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsBasic);
                _result.isBasic = _tmp_2 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs whether mapping succeeds or throws, closing the cursor and handing the query
            // back to Room's statement pool.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Renames the camera with the given serial. Nothing runs until the Completable is subscribed.
     */
    @Override
    public CompletableFromCallable updateCameraName(final String serial, final String name) {
        // The callable takes name before serial, the reverse of this method's parameter order.
        return new CompletableFromCallable(new CameraV2DaoUpdateNameCallable(this, name, serial));
    }

    @Override
    public void clearAll() {
        this.db.assertNotSuspendingTransaction();
        // Acquired before the transaction opens and released only after it ends, in finally, so
        // the shared statement is handed back even if the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllCameras.acquire();
        this.db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
            this.__preparedStmtOfDeleteAllCameras.release(_stmt);
        }
    }

    @Override
    public CompletableFromCallable updateCameraStatus(final String serial, final String name,
            final boolean status) {
        // Arguments reach the callable as status, name, serial, not in this method's order.
        return new CompletableFromCallable(new CameraV2DaoUpdateStatusCallable(this, status, name, serial));
    }

    @Override
    public Observable<String> observeCamera(final String serial) {
        final String _sql = "Select name From CameraV2 where serial=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (serial == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, serial);
        }
        // The query is bound once here and selects only name; RxRoom re-runs the same callable
        // with it each time the CameraV2 table is invalidated.
        return RxRoom.createObservable(db, new String[]{"CameraV2"}, new CameraV2DaoObserveNameCallable(this, _statement));
    }

    @Override
    public void insertList(final List<RCameraV2> entities) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Like the varargs insert, the whole list commits or rolls back as one transaction.
            this.insertionAdapter.insert(entities);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void update(final List<RCameraV2> entities) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.deletionOrUpdateAdapter_1.handleMultiple(entities);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void delete(final RCameraV2... objects) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // Deletes all given cameras in one transaction; a failure on any one leaves every row
            // in place.
            this.__deletionAdapterOfRCameraV2.handleMultiple(objects);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
