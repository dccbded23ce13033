/*
 * Writes rows of the Devices table through three entity adapters and one reusable prepared
 * delete-by-id statement. Each public method wraps its work in its own transaction, so a failure
 * leaves no partial change. deleteByDeviceId is the only method that binds a value supplied by the
 * caller. The other methods bind what their adapters produce for each entity. Prepared statements
 * are borrowed with acquire and must go back with release, which the finally blocks guarantee.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.devices.RDevices;

public final class DevicesDao_Impl implements DevicesDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<RDevices> __insertionAdapterOfRDevices;
    public final EntityDeletionOrUpdateAdapter<RDevices> __deletionAdapterOfRDevices;
    public final EntityDeletionOrUpdateAdapter<RDevices> __updateAdapterOfRDevices;
    public final SharedSQLiteStatement __preparedStmtOfDeleteDeviceById;

    public DevicesDao_Impl(DbProvider database) {
        this.__db = database;
        // Device columns are always bound as null, with is_current as 0.
        this.__insertionAdapterOfRDevices = new EntityInsertionAdapter<RDevices>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE lets an insert that collides on a uniqueness constraint overwrite the
                // existing row instead of failing.
                return "INSERT OR REPLACE INTO `Devices` (`device_id`,`device_name`,`last_ip`,`last_used`,`is_current`) VALUES (?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RDevices entity) {
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindNull(3);
                statement.bindNull(4);
                statement.bindLong(5, 0);
            }
        };
        this.__deletionAdapterOfRDevices = new EntityDeletionOrUpdateAdapter<RDevices>(database) {
            @Override
            public final String createQuery() {
                // Deletion matches on device_id alone.
                return "DELETE FROM `Devices` WHERE `device_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RDevices obj) {
                statement.bindNull(1);
            }
        };
        this.__updateAdapterOfRDevices = new EntityDeletionOrUpdateAdapter<RDevices>(database) {
            @Override
            public final String createQuery() {
                // Placeholders 1 to 5 are the new column values and placeholder 6 is the WHERE
                // match; OR ABORT stops the statement on a constraint conflict.
                return "UPDATE OR ABORT `Devices` SET `device_id` = ?,`device_name` = ?,`last_ip` = ?,`last_used` = ?,`is_current` = ? WHERE `device_id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RDevices obj) {
                statement.bindNull(1);
                statement.bindNull(2);
                statement.bindNull(3);
                statement.bindNull(4);
                statement.bindLong(5, 0);
                statement.bindNull(6);
            }
        };
        // One compiled statement is kept and handed out by acquire, so repeated deletes by id do
        // not recompile the SQL.
        this.__preparedStmtOfDeleteDeviceById = new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "delete from Devices where device_id =?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "delete from devices";
            }
        };
    }

    @Override
    public final void deleteByDeviceId(String deviceId) {
        this.__db.assertNotSuspendingTransaction();
        // The statement is borrowed here and given back in the finally block, so the next call can
        // take it again even after an exception.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteDeviceById.acquire();
        // A null id binds NULL, and because `device_id = NULL` is never true in SQL, such a call
        // deletes nothing.
        if (deviceId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, deviceId);
        }
        this.__db.beginTransaction();
        try {
            // The number of deleted rows is returned by executeUpdateDelete but not used.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            // The transaction ends before the statement is released, so the statement is not
            // handed out again while still in use.
            this.__preparedStmtOfDeleteDeviceById.release(statement);
        }
    }

    @Override
    public void insert(final RDevices... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // All entities go in one transaction; any failure rolls back the whole call.
            this.__insertionAdapterOfRDevices.insert(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void insertList(final List<RDevices> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // List form of insert with the same all-or-nothing transaction.
            this.__insertionAdapterOfRDevices.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void update(final List<RDevices> entities) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Affected-row counts are discarded, so a missing row raises no error.
            this.__updateAdapterOfRDevices.handleMultiple(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(final RDevices... objects) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Every passed entity is handled in one transaction.
            this.__deletionAdapterOfRDevices.handleMultiple(objects);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
