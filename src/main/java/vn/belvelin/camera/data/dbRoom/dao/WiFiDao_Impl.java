/*
 * Implements WiFiDao with Room for the WiFi table, whose delete and update statements match rows
 * by wifi_serial. The constructor creates three entity adapters bound to one database. The
 * synchronous insert, insertList, update and delete methods each run their adapter inside a
 * transaction that rolls back if any row throws. The two reactive methods defer their work:
 * getWifiBySerial binds its query when called but reads only on subscription, and insertWifi
 * inserts only when its Completable is subscribed.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.wifi.RWiFi;

public final class WiFiDao_Impl implements WiFiDao {
    public final RoomDatabase database;
    /**
     * INSERT OR REPLACE on all five columns, so a conflicting row is replaced rather than
     * rejected.
     */
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Deletes by wifi_serial only.
     */
    public final EntityDeletionOrUpdateAdapter<RWiFi> deletionAdapter;
    /**
     * Rewrites every column of the row matched by wifi_serial; a constraint violation aborts and
     * throws.
     */
    public final EntityDeletionOrUpdateAdapter<RWiFi> updateAdapter;

    public WiFiDao_Impl(DbProvider provider) {
        this.database = provider;
        this.insertAdapter = new EntityInsertionAdapter<RWiFi>(provider) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `WiFi` (`wifi_serial`,`ssid`,`pw`,`config_result`,`is_retry`) VALUES (?,?,?,?,?)";
            }

            // serial, ssid and pw may be null and then bind NULL, while configResult and isRetry
            // are bound as integers with no null branch.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final RWiFi rWiFi) {
                if (rWiFi.serial == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rWiFi.serial);
                }
                if (rWiFi.ssid == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, rWiFi.ssid);
                }
                if (rWiFi.pw == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, rWiFi.pw);
                }
                supportSQLiteStatement.bindLong(4, rWiFi.configResult);
                supportSQLiteStatement.bindLong(5, rWiFi.isRetry);
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RWiFi>(provider) {
            @Override
            public String createQuery() {
                return "DELETE FROM `WiFi` WHERE `wifi_serial` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final RWiFi rWiFi) {
                if (rWiFi.serial == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rWiFi.serial);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RWiFi>(provider) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `WiFi` SET `wifi_serial` = ?,`ssid` = ?,`pw` = ?,`config_result` = ?,`is_retry` = ? WHERE `wifi_serial` = ?";
            }

            // Placeholder 6 repeats serial for the WHERE clause, after the five new values.
            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final RWiFi rWiFi) {
                if (rWiFi.serial == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rWiFi.serial);
                }
                if (rWiFi.ssid == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, rWiFi.ssid);
                }
                if (rWiFi.pw == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, rWiFi.pw);
                }
                supportSQLiteStatement.bindLong(4, rWiFi.configResult);
                supportSQLiteStatement.bindLong(5, rWiFi.isRetry);
                if (rWiFi.serial == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, rWiFi.serial);
                }
            }
        };
    }

    /**
     * Returns a Single that emits the row whose wifi_serial equals serial. When no row matches,
     * the Single fails with EmptyResultSetException instead of emitting null. The query is
     * acquired and bound now, but the cursor is opened only when the Single runs.
     */
    @Override
    public Single<RWiFi> getWifiBySerial(String serial) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from WiFi where wifi_serial=?", 1);
        if (serial == null)
            query.bindNull(1);
        else
            query.bindString(1, serial);
        return RxRoom.createSingle(new Callable<RWiFi>() {
            @Override
            public RWiFi call() {
                final Cursor cursor = DBUtil.query(database, query, false);
                try {
                    final int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wifi_serial");
                    final int ssidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ssid");
                    final int pwIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pw");
                    final int configResultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "config_result");
                    final int isRetryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_retry");
                    // result stays null when moveToFirst finds no row, which leads to the
                    // exception below.
                    RWiFi result = null;
                    if (cursor.moveToFirst()) {
                        final RWiFi rWiFi = new RWiFi();
                        if (cursor.isNull(serialIndex))
                            rWiFi.serial = null;
                        else
                            rWiFi.serial = cursor.getString(serialIndex);
                        if (cursor.isNull(ssidIndex))
                            rWiFi.ssid = null;
                        else
                            rWiFi.ssid = cursor.getString(ssidIndex);
                        if (cursor.isNull(pwIndex))
                            rWiFi.pw = null;
                        else
                            rWiFi.pw = cursor.getString(pwIndex);
                        // These two columns are read with getInt and no isNull check, which
                        // mirrors how the adapters bind them without a null branch.
                        rWiFi.configResult = cursor.getInt(configResultIndex);
                        rWiFi.isRetry = cursor.getInt(isRetryIndex);
                        result = rWiFi;
                    }
                    if (result != null)
                        return result;
                    throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is released when the callable is garbage-collected, not after each
            // call, so the bound query stays valid for every subscription of the same Single.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Each subscription to the returned Completable inserts rWiFi once in its own transaction,
     * replacing any conflicting row; nothing is written before subscription.
     */
    @Override
    public CompletableFromCallable insertWifi(final RWiFi rWiFi) {
        return new CompletableFromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                database.beginTransaction();
                try {
                    insertAdapter.insert(rWiFi);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /**
     * Synchronous batch insert: rows are written in one transaction, and all are rolled back if
     * any throws.
     */
    @Override
    public void insert(final RWiFi... objects) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(objects);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List form of the same insert-or-replace, committed as one transaction.
     */
    @Override
    public void insertList(final List<RWiFi> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Updates each entity by wifi_serial in one transaction; an entity with no matching row
     * changes nothing.
     */
    @Override
    public void update(final List<RWiFi> entities) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(entities);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes each entity by wifi_serial in one transaction; an entity with no matching row is
     * skipped without error.
     */
    @Override
    public void delete(final RWiFi... objects) {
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
