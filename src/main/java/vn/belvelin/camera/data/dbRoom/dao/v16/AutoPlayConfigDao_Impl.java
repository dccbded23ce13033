/*
 * Stores and reads auto-play settings rows in the AutoPlaySettings table through Room. The
 * constructor builds three statement adapters on the one database: insert-or-replace, update and
 * delete. Each write method wraps its adapter call in a transaction, so a batch lands whole or not
 * at all. The two reads return lazy RxJava sources: a Maybe with one row whose active flag is set,
 * and a Single with every row. Neither touches the database until a subscriber arrives, and each
 * subscription runs its query again.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;

public final class AutoPlayConfigDao_Impl implements AutoPlayConfigDao {
    /**
     * Every adapter and query here runs against this database, which is the provider passed to the
     * constructor.
     */
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final EntityDeletionOrUpdateAdapter<RAutoPlaySettings> deletionAdapter;

    public AutoPlayConfigDao_Impl(DbProvider dbProvider) {
        this.database = dbProvider;
        // Room compiles this statement once and rebinds it for each entity. INSERT OR REPLACE
        // means a new row that clashes with an existing one on a uniqueness constraint replaces it
        // instead of failing.
        this.insertionAdapter = new EntityInsertionAdapter<RAutoPlaySettings>(dbProvider) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `AutoPlaySettings` (`config_id`,`config_name`,`config_active`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RAutoPlaySettings rAutoPlaySettings) {
                supportSQLiteStatement.bindLong(1, rAutoPlaySettings.settingId);
                String name = rAutoPlaySettings.labelKey;
                // A null label is bound as SQL NULL, so bindString is never handed null.
                if (name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, name);
                }
                // SQLite has no boolean type, so the flag is stored as 1 or 0. loadSettings relies
                // on this when it asks for config_active = 1.
                supportSQLiteStatement.bindLong(3, rAutoPlaySettings.enabled ? 1L : 0L);
            }
        };
        // Rows are matched by config_id alone, so the other fields of the passed object play no
        // part in the delete.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RAutoPlaySettings>(dbProvider) {
            @Override
            public final String createQuery() {
                return "DELETE FROM `AutoPlaySettings` WHERE `config_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RAutoPlaySettings rAutoPlaySettings) {
                supportSQLiteStatement.bindLong(1, rAutoPlaySettings.settingId);
            }
        };
        // With UPDATE OR ABORT, a constraint violation throws. Because every caller is inside a
        // transaction, the whole batch is then rolled back.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RAutoPlaySettings>(dbProvider) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `AutoPlaySettings` SET `config_id` = ?,`config_name` = ?,`config_active` = ? WHERE `config_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, RAutoPlaySettings rAutoPlaySettings) {
                supportSQLiteStatement.bindLong(1, rAutoPlaySettings.settingId);
                String name = rAutoPlaySettings.labelKey;
                if (name == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, name);
                }
                supportSQLiteStatement.bindLong(3, rAutoPlaySettings.enabled ? 1L : 0L);
                // The WHERE takes the same settingId as the SET, so an update can change the name
                // and the flag but never move a row to a new id. An object whose id has no row
                // changes nothing and raises no error.
                supportSQLiteStatement.bindLong(4, rAutoPlaySettings.settingId);
            }
        };
    }

    @Override
    public final Maybe loadSettings() {
        // The query is taken from Room's pool with one argument slot, and 1 is bound to it because
        // true is written as 1. With limit 1 and no order by, SQLite picks which row comes back
        // when several are active.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AutoPlaySettings where config_active =? limit 1", 1);
        query.bindLong(1, 1L);
        // Maybe.fromCallable defers the query until subscription. When call returns null because
        // no row is active, the Maybe completes empty instead of emitting.
        return Maybe.fromCallable(new Callable<RAutoPlaySettings>() {
            @Override
            public final RAutoPlaySettings call() {
                RAutoPlaySettings rAutoPlaySettings = null;
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column positions are looked up by name once, before any row is read. A
                    // missing column throws rather than reading the wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_name");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_active");
                    // Only the first row is read. If the cursor is empty, the null set above is
                    // returned.
                    if (cursor.moveToFirst()) {
                        RAutoPlaySettings settings = new RAutoPlaySettings();
                        settings.settingId = cursor.getInt(idIndex);
                        if (cursor.isNull(nameIndex)) {
                            settings.labelKey = null;
                        } else {
                            settings.labelKey = cursor.getString(nameIndex);
                        }
                        settings.enabled = cursor.getInt(activeIndex) != 0;
                        rAutoPlaySettings = settings;
                    }
                    return rAutoPlaySettings;
                } finally {
                    // The cursor is closed even if mapping throws, but the query stays acquired so
                    // later subscriptions can run it again.
                    cursor.close();
                }
            }

            // The pooled query goes back only when this callable is garbage-collected, because
            // every subscription reuses the same bound query.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final Single loadSettingsSingle() {
        // The query has no arguments, so it is acquired with zero bind slots.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from AutoPlaySettings", 0);
        // RxRoom.createSingle runs the callable for each subscription. On an empty table it emits
        // an empty list, not an error.
        return RxRoom.createSingle(new Callable<List<RAutoPlaySettings>>() {
            @Override
            public final List<RAutoPlaySettings> call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_name");
                    int activeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_active");
                    // The list is sized to the row count up front, so it does not grow while
                    // filling.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        RAutoPlaySettings rAutoPlaySettings = new RAutoPlaySettings();
                        rAutoPlaySettings.settingId = cursor.getInt(idIndex);
                        if (cursor.isNull(nameIndex)) {
                            rAutoPlaySettings.labelKey = null;
                        } else {
                            rAutoPlaySettings.labelKey = cursor.getString(nameIndex);
                        }
                        rAutoPlaySettings.enabled = cursor.getInt(activeIndex) != 0;
                        arrayList.add(rAutoPlaySettings);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    @Override
    public final void update(List list) {
        // Room rejects this blocking call if it is made inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        // If any statement throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block rolls back every row written so far.
        this.database.beginTransaction();
        try {
            EntityDeletionOrUpdateAdapter entityDeletionOrUpdateAdapter = this.updateAdapter;
            // One compiled statement is rebound and run for each element, and returned to the
            // adapter even if a row fails; an empty list runs nothing but still commits.
            entityDeletionOrUpdateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void insertList(List list) {
        this.database.assertNotSuspendingTransaction();
        // Running the whole list in one transaction commits once rather than once per row. An
        // empty list inserts nothing and still commits.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(final RAutoPlaySettings... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The varargs array gets the same all-or-nothing transaction as insertList.
            this.insertionAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(final RAutoPlaySettings... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple returns the number of rows deleted, which this void method drops.
            // Objects whose config_id has no row are passed over silently.
            this.deletionAdapter.handleMultiple(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
