/*
 * Rewrites a LastView row from an RLastViewV2 for LastViewV2Dao_Impl.update, finding the row by
 * its serial.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;

class LastViewUpdateAdapter extends EntityDeletionOrUpdateAdapter<RLastViewV2> {
    public LastViewUpdateAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint failure throw and undo this statement, so the DAO's
        // transaction ends without being marked successful.
        return "UPDATE OR ABORT `LastView` SET `last_view_serial` = ?,`thumb` = ?,`time_created_at` = ?,`phone_number` = ? WHERE `last_view_serial` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RLastViewV2 value) {
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
        if (value.thumb == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.thumb);
        }
        stmt.bindLong(3, value.timeCreatedAt);
        if (value.phoneNumber == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.phoneNumber);
        }
        // Parameter 5 is the WHERE key and repeats parameter 1, so the serial itself never
        // changes. A null serial binds NULL, which matches no row, e.g. an entity with a null
        // serial updates nothing.
        if (value.serial == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.serial);
        }
    }
}
