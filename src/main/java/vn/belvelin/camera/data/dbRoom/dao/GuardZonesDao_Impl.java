/*
 * Inserts single guard-zone rows into the GuardZones table. It uses one insert-or-replace adapter
 * built in the constructor. Each insert runs inside its own transaction on the shared database.
 */
package vn.belvelin.camera.data.dbRoom.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones;

public final class GuardZonesDao_Impl implements GuardZonesDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfRGuardZones;

    public GuardZonesDao_Impl(DbProvider database) {
        this.__db = database;
        this.__insertionAdapterOfRGuardZones = new EntityInsertionAdapter<RGuardZones>(database) {
            @Override
            public final String createQuery() {
                // OR REPLACE overwrites a row that conflicts on a uniqueness constraint instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `GuardZones` (`serial`,`is_change`,`is_result`) VALUES (?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, RGuardZones entity) {
                RGuardZones rGuardZones = (RGuardZones) entity;
                // serial is the only nullable column here and is bound as SQL NULL when absent.
                String str = rGuardZones.serial;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                // is_change and is_result are bound as integers with no null check, in column
                // order 2 then 3.
                statement.bindLong(2, rGuardZones.isChange);
                statement.bindLong(3, rGuardZones.isResult);
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "update GuardZones set is_change =? where serial=?";
            }
        };
        new SharedSQLiteStatement(database) {
            @Override
            public final String createQuery() {
                return "delete from GuardZones";
            }
        };
    }

    @Override
    public final void insert(RGuardZones rGuardZones) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // If the insert throws, the transaction ends without being marked successful, so
            // nothing is stored.
            this.__insertionAdapterOfRGuardZones.insert(rGuardZones);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
