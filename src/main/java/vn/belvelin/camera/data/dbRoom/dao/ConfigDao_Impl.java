/*
 * Reads and writes key/value rows of the Config table, each with an optional phone number. The
 * constructor builds three reusable adapters once: insert-or-replace, delete by key, and update by
 * key. Every write method reuses one of them inside its own transaction on the shared database.
 * Each write runs in the same order: assert no suspending transaction, begin, run, mark
 * successful, then end in finally. An exception thrown mid-batch therefore rolls back every row of
 * that call. The single read uses a pooled query object that is released once the row is mapped.
 */
package vn.belvelin.camera.data.dbRoom.dao;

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
import vn.belvelin.camera.data.dbRoom.entities.ConfigRoom;

public final class ConfigDao_Impl implements ConfigDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfConfigRoom;
    public final EntityInsertionAdapter __insertionAdapterOfConfigRoom;
    public final EntityDeletionOrUpdateAdapter __updateAdapterOfConfigRoom;

    public ConfigDao_Impl(DbProvider database) {
        this.__db = database;
        // INSERT OR REPLACE makes a row that conflicts with an existing one on a uniqueness
        // constraint replace that row instead of failing.
        this.__insertionAdapterOfConfigRoom = new EntityInsertionAdapter<ConfigRoom>(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `Config` (`key`,`value`,`phone_number`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ConfigRoom entity) {
                // Placeholders 1 to 3 follow the column order of the query above, and each null
                // field is bound as SQL NULL; for example ("A", null, "x") binds "A", NULL, "x".
                ConfigRoom configRoom = (ConfigRoom) entity;
                String str = configRoom.key;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                Long l = configRoom.value;
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l);
                }
                String str2 = configRoom.phoneNumber;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
            }
        };
        // Rows are matched only by key, so value and phone number on the passed entity play no
        // part in what gets deleted.
        this.__deletionAdapterOfConfigRoom = new EntityDeletionOrUpdateAdapter<ConfigRoom>(database) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `Config` WHERE `key` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ConfigRoom obj) {
                String str = ((ConfigRoom) obj).key;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
            }
        };
        // The key is bound twice, as the new value and as the WHERE match, so this adapter can
        // never move a row to a different key; OR ABORT stops the statement on a constraint
        // conflict.
        this.__updateAdapterOfConfigRoom = new EntityDeletionOrUpdateAdapter<ConfigRoom>(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `Config` SET `key` = ?,`value` = ?,`phone_number` = ? WHERE `key` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, ConfigRoom obj) {
                ConfigRoom configRoom = (ConfigRoom) obj;
                String str = configRoom.key;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                Long l = configRoom.value;
                if (l == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, l);
                }
                String str2 = configRoom.phoneNumber;
                if (str2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str2);
                }
                // The fourth placeholder locates the row by the same key that was just written
                // into placeholder 1.
                String str3 = configRoom.key;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
            }
        };
    }

    @Override
    public final void insert(ConfigRoom... entities) {
        ConfigRoom[] configs = entities;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Entities are inserted in array order, and a failure on any one leaves the
            // transaction unmarked so the earlier ones are rolled back.
            this.__insertionAdapterOfConfigRoom.insert(configs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void update(ConfigRoom... entities) {
        ConfigRoom[] configs = entities;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The affected-row count returned by handleMultiple is dropped, so an entity whose key
            // matches no row is skipped without any error.
            this.__updateAdapterOfConfigRoom.handleMultiple(configs);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final ConfigRoom getConfigDeleteSD() {
        ConfigRoom configRoom;
        // The query object comes from a shared pool sized for one argument and must be released
        // after use, which the finally block does.
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("select * from Config where `key` = ? limit 1", 1);
        roomQuery.bindString(1, "KEY_DELETE_THUMBNAIL_SD_EXPIRED");
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, roomQuery, false);
        try {
            // Column indexes are resolved before the cursor moves, and a missing column throws
            // instead of yielding a bad index.
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int valueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int phoneNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone_number");
            // An empty result returns null; LIMIT 1 means at most one row is ever read.
            if (cursor.moveToFirst()) {
                // Each column is tested with isNull first, because getLong on NULL would give 0
                // and getString would give null inconsistently; a NULL value therefore maps to a
                // null Long.
                configRoom = new ConfigRoom(cursor.isNull(keyIndex) ? null : cursor.getString(keyIndex), cursor.isNull(valueIndex) ? null : Long.valueOf(cursor.getLong(valueIndex)), cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex));
            } else {
                configRoom = null;
            }
            return configRoom;
        } finally {
            // The cursor is closed before the query goes back to the pool, and both happen even
            // when mapping throws.
            cursor.close();
            roomQuery.release();
        }
    }

    @Override
    public void insertList(final List<ConfigRoom> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Same transaction pattern as the varargs insert, with entities taken in list order.
            this.__insertionAdapterOfConfigRoom.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<ConfigRoom> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // As with the array update, keys that match no row are silently ignored.
            this.__updateAdapterOfConfigRoom.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final ConfigRoom... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A null key matches nothing, because `key = NULL` is never true in SQL.
            this.__deletionAdapterOfConfigRoom.handleMultiple(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
