/*
 * Reads and writes HomeBanner rows on a Room database. Writes go through three entity adapters and
 * one shared delete-all statement, all built in the constructor on the same DbProvider, and each
 * call runs in its own transaction. The read maps one cursor row to an RHomeBanner. Every method
 * first asserts that no suspending transaction is active. It then either begins, marks successful
 * and ends a transaction, or acquires a pooled query and releases it with its cursor in finally.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeBannerDao_Impl implements HomeBannerDao {
    // The DbProvider passed in, kept under its RoomDatabase type; every transaction and query
    // below runs on it.
    public final RoomDatabase database;

    public final EntityDeletionOrUpdateAdapter<RHomeBanner> deletionAdapter;

    public final EntityInsertionAdapter<RHomeBanner> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RHomeBanner> updateAdapter;

    // One compiled delete-all statement shared across calls; each acquire must be matched by a
    // release so that the next caller can reuse it.
    public final SharedSQLiteStatement deleteAllStatement;

    public HomeBannerDao_Impl(DbProvider __db) {
        this.database = __db;
        this.insertionAdapter = new HomeBannerInsertionAdapter(__db);
        this.deletionAdapter = new HomeBannerDeletionAdapter(__db);
        this.updateAdapter = new HomeBannerUpdateAdapter(__db);
        this.deleteAllStatement = new DeleteAllHomeBannersStatement(__db);
    }

    @Override
    public void insert(RHomeBanner... homeBanner) {
        // Fails fast when called inside a suspending transaction, before anything is written.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        // If any row fails, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the whole batch, so the varargs insert is all or nothing.
        try {
            insertionAdapter.insert(homeBanner);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(RHomeBanner... homeBanner) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(homeBanner);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The statement is handed back in finally, after endTransaction, so it returns to the
        // shared slot whether the delete succeeds or throws.
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            this.deleteAllStatement.release(stmt);
        }
    }

    // Returns the first HomeBanner row for the bound user, or null when there is none; limit 1
    // means at most one row is read even if several match.
    @Override
    public RHomeBanner getBanner() {
        final String _sql = "select * from HomeBanner where id_fk_user=? limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Looks up the banner of the fixed user that RHomeBanner(long) stores
        _statement.bindString(1, "contact@mail.example");
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Column positions are looked up by name once, before reading, and a missing column
            // throws instead of filling the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_banner");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time_dismiss");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "id_fk_user");
            final RHomeBanner _result;
            if (_cursor.moveToFirst()) {
                _result = new RHomeBanner();
                _result.id = _cursor.getInt(_cursorIndexOfId);
                _result.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                    _result.contactEmail = null;
                } else {
                    _result.contactEmail = _cursor.getString(_cursorIndexOfContactEmail);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to Room's pool on every exit,
            // including a null result and an exception.
            _cursor.close();
            _statement.release();
        }
    }

    // Same single-transaction insert as the varargs form, over a List; an empty list commits a
    // transaction that changes nothing.
    @Override
    public void insertList(final List<RHomeBanner> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<RHomeBanner> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes each entity's row by id in one transaction; a failure partway rolls back the rows
    // already deleted.
    @Override
    public void delete(final RHomeBanner... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
