/*
 * Room access object for the StreamBanner table, where each row holds a device serial, a show
 * flag, banner text, button label and action, a stream type and a dismiss time. The constructor
 * builds the insert, delete and update adapters once, and each write method runs one of them
 * inside a single transaction per call. getBannerBySerial reads one matching row on the calling
 * thread. observeBanner wraps the same query in an Observable that reads the row again whenever
 * the table changes.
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

import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner;

public final class StreamBannerDao_Impl implements StreamBannerDao {
    /**
     * Connection passed in as a DbProvider; every method runs its statements and transactions
     * through it, and the adapters below are bound to it.
     */
    public final RoomDatabase database;
    /**
     * Writes whole rows with INSERT OR REPLACE, so inserting a banner that clashes with a stored
     * row on a key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Rewrites all seven columns of the row matched by serial and stream type; an object that
     * matches no row changes nothing and raises no error.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Removes rows by the pair of serial and stream type, so banners with the same serial but
     * different types are deleted separately.
     */
    public final EntityDeletionOrUpdateAdapter<RStreamBanner> deletionAdapter;

    public StreamBannerDao_Impl(DbProvider database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RStreamBanner>(database) {
            @Override
            public String createQuery() {
                // The seven placeholders are filled in this column order by bind below, so a new
                // column must be added both to this list and to the bind indexes.
                return "INSERT OR REPLACE INTO `StreamBanner` (`serial_banner_stream`,`is_show_banner`,`content_banner`,`btn_label_banner`,`btn_action_banner`,`type_banner_stream`,`time_dismiss`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RStreamBanner value) {
                // Each nullable text field goes through bindNull when it is null, so a missing
                // value is stored as SQL NULL.
                if (value.serial == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serial);
                }
                // The boolean is stored as an integer: true becomes 1 and false becomes 0, which
                // the readers below turn back with a nonzero test.
                stmt.bindLong(2, (long) (value.isShow ? 1 : 0));
                if (value.content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.content);
                }
                if (value.btnLabel == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.btnLabel);
                }
                if (value.btnAction == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.btnAction);
                }
                stmt.bindLong(6, value.typeStream);
                stmt.bindLong(7, value.timeDismiss);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RStreamBanner>(database) {
            @Override
            public String createQuery() {
                // Only the two key columns are matched and the other fields of the passed object
                // are ignored, so an outdated copy still deletes its row.
                return "DELETE FROM `StreamBanner` WHERE `serial_banner_stream` = ? AND `type_banner_stream` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RStreamBanner value) {
                if (value.serial == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serial);
                }
                stmt.bindLong(2, value.typeStream);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RStreamBanner>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw instead of being resolved, and the
                // callers' transactions then roll back the whole call.
                return "UPDATE OR ABORT `StreamBanner` SET `serial_banner_stream` = ?,`is_show_banner` = ?,`content_banner` = ?,`btn_label_banner` = ?,`btn_action_banner` = ?,`type_banner_stream` = ?,`time_dismiss` = ? WHERE `serial_banner_stream` = ? AND `type_banner_stream` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RStreamBanner value) {
                if (value.serial == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.serial);
                }
                stmt.bindLong(2, (long) (value.isShow ? 1 : 0));
                if (value.content == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.content);
                }
                if (value.btnLabel == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.btnLabel);
                }
                if (value.btnAction == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.btnAction);
                }
                stmt.bindLong(6, value.typeStream);
                stmt.bindLong(7, value.timeDismiss);
                // Parameters 8 and 9 repeat the key from the same object, so the WHERE finds the
                // row whose serial and type equal the object's own. The SET therefore writes the
                // key columns back unchanged, and an update cannot move a banner to another key.
                if (value.serial == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.serial);
                }
                stmt.bindLong(9, value.typeStream);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "update  StreamBanner set is_show_banner=? and type_banner_stream =? and time_dismiss =? where serial_banner_stream=?";
            }
        };
    }

    @Override
    public void insert(RStreamBanner... banner) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(banner);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(RStreamBanner... value) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple runs the update once per object; its affected-row count is discarded,
            // so callers cannot tell whether any banner matched.
            this.updateAdapter.handleMultiple(value);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public RStreamBanner getBannerBySerial(String serial) {
        Boolean z = false;
        // Only the serial is matched, so when several rows share a serial with different stream
        // types, LIMIT 1 returns one of them in no defined order.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from StreamBanner where serial_banner_stream=? limit 1", 1);
        // A null serial binds SQL NULL, and because = never matches NULL in SQL, the query then
        // finds no row and the method returns null.
        if (serial == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, serial);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false);
        try {
            // Column indexes are looked up by name before reading, so a table without one of these
            // columns throws here rather than reading the wrong field.
            int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_banner_stream");
            int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_banner");
            int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_banner");
            int _cursorIndexOfBtnLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_label_banner");
            int _cursorIndexOfBtnAction = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_action_banner");
            int _cursorIndexOfTypeStream = CursorUtil.getColumnIndexOrThrow(_cursor, "type_banner_stream");
            int _cursorIndexOfTimeDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "time_dismiss");
            // Stays null when no row matches, which is how callers learn the banner is absent.
            RStreamBanner _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpSerial;
                if (_cursor.isNull(_cursorIndexOfSerial)) {
                    _tmpSerial = null;
                } else {
                    _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                }
                // Any nonzero stored value counts as shown: 1 gives true, and 0 leaves the flag
                // false.
                if (_cursor.getInt(_cursorIndexOfIsShow) != 0) {
                    z = true;
                }
                String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                String _tmpBtnLabel;
                if (_cursor.isNull(_cursorIndexOfBtnLabel)) {
                    _tmpBtnLabel = null;
                } else {
                    _tmpBtnLabel = _cursor.getString(_cursorIndexOfBtnLabel);
                }
                String _tmpBtnAction;
                if (_cursor.isNull(_cursorIndexOfBtnAction)) {
                    _tmpBtnAction = null;
                } else {
                    _tmpBtnAction = _cursor.getString(_cursorIndexOfBtnAction);
                }
                _result = new RStreamBanner(_tmpSerial, z, _tmpContent, _tmpBtnLabel, _tmpBtnAction, _cursor.getInt(_cursorIndexOfTypeStream), _cursor.getLong(_cursorIndexOfTimeDismiss));
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws; the
            // query must not be used after release.
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public Observable observeBanner(String serial) {
        // The serial is bound directly as text here, unlike getBannerBySerial, which binds NULL when
        // the serial is missing.
        final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from StreamBanner where serial_banner_stream=? limit 1", 1);
        _sql.bindString(1, serial);
        // The callable runs the query again each time the StreamBanner table is invalidated, so an
        // insert, update or delete through this object makes observers read the current row again.
        return RxRoom.createObservable(this.database, new String[]{"StreamBanner"}, new Callable<RStreamBanner>() {
            @Override
            public RStreamBanner call() {
                boolean _tmpIsShow;
                RStreamBanner rStreamBanner = null;
                Cursor _cursor = DBUtil.query(database, _sql, false);
                try {
                    int _cursorIndexOfSerial = CursorUtil.getColumnIndexOrThrow(_cursor, "serial_banner_stream");
                    int _cursorIndexOfIsShow = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_banner");
                    int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content_banner");
                    int _cursorIndexOfBtnLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_label_banner");
                    int _cursorIndexOfBtnAction = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_action_banner");
                    int _cursorIndexOfTypeStream = CursorUtil.getColumnIndexOrThrow(_cursor, "type_banner_stream");
                    int _cursorIndexOfTimeDismiss = CursorUtil.getColumnIndexOrThrow(_cursor, "time_dismiss");
                    if (_cursor.moveToFirst()) {
                        String _tmpSerial;
                        if (_cursor.isNull(_cursorIndexOfSerial)) {
                            _tmpSerial = null;
                        } else {
                            _tmpSerial = _cursor.getString(_cursorIndexOfSerial);
                        }
                        if (_cursor.getInt(_cursorIndexOfIsShow) != 0) {
                            _tmpIsShow = true;
                        } else {
                            _tmpIsShow = false;
                        }
                        String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        String _tmpBtnLabel;
                        if (_cursor.isNull(_cursorIndexOfBtnLabel)) {
                            _tmpBtnLabel = null;
                        } else {
                            _tmpBtnLabel = _cursor.getString(_cursorIndexOfBtnLabel);
                        }
                        String _tmpBtnAction;
                        if (_cursor.isNull(_cursorIndexOfBtnAction)) {
                            _tmpBtnAction = null;
                        } else {
                            _tmpBtnAction = _cursor.getString(_cursorIndexOfBtnAction);
                        }
                        rStreamBanner = new RStreamBanner(_tmpSerial, _tmpIsShow, _tmpContent, _tmpBtnLabel, _tmpBtnAction, _cursor.getInt(_cursorIndexOfTypeStream), _cursor.getLong(_cursorIndexOfTimeDismiss));
                    }
                    return rStreamBanner;
                } finally {
                    _cursor.close();
                }
            }

            // The query stays in use for every emission, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _sql.release();
            }
        });
    }

    @Override
    public void insertList(final List<RStreamBanner> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The list goes through the same INSERT OR REPLACE adapter, one row after another. If
            // two entries share serial and type, the second one's values are the ones stored.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<RStreamBanner> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Same per-object update as the varargs form; an empty list runs no statement but
            // still opens and commits a transaction.
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final RStreamBanner... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each object's serial and type pair drives one DELETE; objects with no matching row
            // are skipped without error.
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
