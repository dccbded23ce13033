/*
 * Reads and writes LastView rows on a Room database. Inserts, updates and deletes go through three
 * entity adapters built in the constructor, each call inside its own transaction, while reads map
 * a cursor to an RLastViewV2 or a thumb String. getLastView runs at once on the calling thread.
 * getThumb and getLastViewBySerialSingle return Singles that fail with EmptyResultSetException
 * instead of emitting null. getThumb hands its bound query to ThumbCallable, which owns it from
 * then on.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LastViewV2Dao_Impl implements LastViewV2Dao {
    // The DbProvider kept as a RoomDatabase; ThumbCallable reads this field to run its query.
    public final RoomDatabase database;
    public final EntityDeletionOrUpdateAdapter<RLastViewV2> deletionAdapter;

    public final EntityInsertionAdapter<RLastViewV2> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RLastViewV2> updateAdapter;

    public LastViewV2Dao_Impl(DbProvider __db) {
        this.database = __db;
        this.insertionAdapter = new LastViewInsertionAdapter(__db);
        this.deletionAdapter = new LastViewDeletionAdapter(__db);
        this.updateAdapter = new LastViewUpdateAdapter(__db);
    }

    // All rows are inserted in one transaction, so one failing row rolls back the rest.
    @Override
    public void insert(RLastViewV2... rLastView) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            insertionAdapter.insert(rLastView);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(RLastViewV2... rLastView) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(rLastView);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // The query is acquired and bound here but neither run nor released. ThumbCallable runs it on
    // each subscription and releases it in finalize, so a release here would let the pool hand it
    // to another caller while the Single still needs it.
    @Override
    public Single<String> getThumb(final String lastViewSerial) {
        final String _sql = "Select thumb from LastView where last_view_serial=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null serial binds NULL, which no row equals, so the Single fails with
        // EmptyResultSetException.
        if (lastViewSerial == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lastViewSerial);
        }
        return RxRoom.createSingle(new ThumbCallable(this, _statement));
    }

    // Runs the query at once on the calling thread and returns the first matching row, or null
    // when none matches, e.g. a null serial binds NULL and yields null.
    @Override
    public RLastViewV2 getLastView(final String lastViewSerial) {
        final String _sql = "Select * from LastView where last_view_serial=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (lastViewSerial == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, lastViewSerial);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // Columns are found by name, so the order that select * returns them in does not
            // matter, and a missing column throws.
            final int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "last_view_serial");
            final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
            final int _cursorIndexOfTimeCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "time_created_at");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_number");
            final RLastViewV2 _result;
            if (_cursor.moveToFirst()) {
                _result = new RLastViewV2();
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                    _result.serial = null;
                } else {
                    _result.serial = _cursor.getString(_cursorIndexOfSerial);
                }
                if (_cursor.isNull(_cursorIndexOfThumb)) {
                    _result.thumb = null;
                } else {
                    _result.thumb = _cursor.getString(_cursorIndexOfThumb);
                }
                _result.timeCreatedAt = _cursor.getLong(_cursorIndexOfTimeCreatedAt);
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _result.phoneNumber = null;
                } else {
                    _result.phoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query is returned to Room's pool on every exit,
            // including the null result.
            _cursor.close();
            _statement.release();
        }
    }

    // Unlike getThumb, each subscription calls getLastView, which acquires and releases its own
    // query, so nothing stays held between subscriptions.
    @Override
    public Single<RLastViewV2> getLastViewBySerialSingle(final String lastViewSerial) {
        // Like getThumb, the read runs each time the Single is subscribed, and a missing row is an
        // error since a Single cannot carry null.
        return RxRoom.createSingle(new Callable<RLastViewV2>() {
            @Override
            public RLastViewV2 call() {
                final RLastViewV2 _result = getLastView(lastViewSerial);
                if (_result == null) {
                    throw new EmptyResultSetException(
                            "Query returned empty result set: Select * from LastView where last_view_serial=?");
                }
                return _result;
            }
        });
    }

    // Inserts the whole list in one transaction; an empty list changes nothing.
    @Override
    public void insertList(final List<RLastViewV2> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Updates each entity's row by serial in one transaction; entities that match no row are
    // skipped without error.
    @Override
    public void update(final List<RLastViewV2> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Deletes each entity's row by serial in one transaction; a failure rolls back the earlier
    // deletes.
    @Override
    public void delete(final RLastViewV2... objects) {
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
