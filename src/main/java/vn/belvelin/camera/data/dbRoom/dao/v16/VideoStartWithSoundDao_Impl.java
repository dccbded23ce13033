/*
 * Room access object for the VideoSound table, which maps a device id to a nullable sound-on flag.
 * The constructor prepares insert, delete and update adapters keyed on device_id, and each write
 * method runs one of them inside a single transaction per call. findBySerial reads the flag for
 * one device on the calling thread and turns the stored 0, 1 or NULL back into false, true or
 * null.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.entities.VideoSoundRoom;

public final class VideoStartWithSoundDao_Impl extends VideoStartWithSoundDao {
    public final RoomDatabase database;
    /**
     * Writes rows with INSERT OR REPLACE, so saving a row that clashes with a stored one on a key
     * replaces it rather than failing.
     */
    public final EntityInsertionAdapter insertionAdapter;
    /**
     * Deletes by device_id alone; the stored flag plays no part.
     */
    public final EntityDeletionOrUpdateAdapter<VideoSoundRoom> deletionAdapter;
    /**
     * Rewrites both columns of the row whose device_id equals the object's own.
     */
    public final EntityDeletionOrUpdateAdapter<VideoSoundRoom> updateAdapter;

    public VideoStartWithSoundDao_Impl(DbProvider database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<VideoSoundRoom>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `VideoSound` (`device_id`,`has_sound_on`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSoundRoom value) {
                if (value.devId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.devId);
                }
                // The Boolean has three states: null stores SQL NULL, true stores 1 and false
                // stores 0, so an unset flag stays distinct from false.
                Integer _tmp;
                if (value.enabled == null) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(value.enabled.booleanValue() ? 1 : 0);
                }
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) _tmp.intValue());
                }
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<VideoSoundRoom>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `VideoSound` WHERE `device_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSoundRoom value) {
                if (value.devId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.devId);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<VideoSoundRoom>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `VideoSound` SET `device_id` = ?,`has_sound_on` = ? WHERE `device_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VideoSoundRoom value) {
                if (value.devId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.devId);
                }
                Integer _tmp;
                if (value.enabled == null) {
                    _tmp = null;
                } else {
                    _tmp = Integer.valueOf(value.enabled.booleanValue() ? 1 : 0);
                }
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, (long) _tmp.intValue());
                }
                // The WHERE key comes from the same devId as the SET value, so an update never
                // changes a row's device id.
                if (value.devId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.devId);
                }
            }
        };
    }

    @Override
    public void insert(VideoSoundRoom... video) {
        this.database.assertNotSuspendingTransaction();
        // A transaction keeps a multi-row insert all or nothing; setTransactionSuccessful() must run
        // before endTransaction(), or everything is rolled back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(video);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public VideoSoundRoom findBySerial(String deviceId) {
        // Starts null and stays null when has_sound_on is NULL, which keeps the three states:
        // stored 0 gives false, 1 gives true, NULL gives null.
        Boolean z = null;
        // No LIMIT is given, but only the first row of the cursor is read.
        RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("select * from VideoSound where device_id=?", 1);
        // A null device id binds SQL NULL, which = never matches, so the lookup then returns null.
        if (deviceId == null) {
            _sql.bindNull(1);
        } else {
            _sql.bindString(1, deviceId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _sql, false);
        try {
            int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
            int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "has_sound_on");
            // Stays null when no row has this device id.
            VideoSoundRoom _result = null;
            if (_cursor.moveToFirst()) {
                String _tmpDeviceId;
                if (_cursor.isNull(_cursorIndexOfDeviceId)) {
                    _tmpDeviceId = null;
                } else {
                    _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
                }
                Integer _tmpEnabled;
                if (_cursor.isNull(_cursorIndexOfEnabled)) {
                    _tmpEnabled = null;
                } else {
                    _tmpEnabled = Integer.valueOf(_cursor.getInt(_cursorIndexOfEnabled));
                }
                if (_tmpEnabled != null) {
                    z = Boolean.valueOf(_tmpEnabled.intValue() != 0);
                }
                _result = new VideoSoundRoom(_tmpDeviceId, z);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even if reading throws.
            _cursor.close();
            _sql.release();
        }
    }

    @Override
    public void insertList(final List<VideoSoundRoom> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Every list element goes through INSERT OR REPLACE in one transaction, so a later
            // entry with the same device id overwrites an earlier one.
            this.insertionAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(final List<VideoSoundRoom> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each entity updates only the row with its own device id; entities whose device id is
            // not stored change nothing.
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final VideoSoundRoom... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Each object deletes by its device id; objects with no stored row are skipped without
            // error.
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
