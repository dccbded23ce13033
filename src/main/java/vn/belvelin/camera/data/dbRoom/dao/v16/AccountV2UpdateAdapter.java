/*
 * For each entity passed to an update, Room's EntityDeletionOrUpdateAdapter binds the entity
 * through bind and runs the UPDATE from createQuery. This rewrites user_name and password_decrypt
 * of the StreamAccount row whose account_serial equals the entity's serial.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;

class AccountV2UpdateAdapter extends EntityDeletionOrUpdateAdapter<RAccountV2> {
    @Override
    public String createQuery() {
        // The serial is bound twice: at 1 as the new value and at 4 in the WHERE clause, so the
        // key column is rewritten with its own value.
        return "UPDATE OR ABORT `StreamAccount` SET `account_serial` = ?,`user_name` = ?,`password_decrypt` = ? WHERE `account_serial` = ?";
    }

    /**
     * Indexes 1 to 3 follow the SET list (serial, user_name, password_decrypt), so a null user
     * name or password clears that column to NULL.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, RAccountV2 value) {
        // OR ABORT makes a constraint violation fail the statement instead of replacing rows.
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
        if (value.userName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.userName);
        }
        if (value.password == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.password);
        }
        // Index 4 is the WHERE value. A null serial binds NULL, and because "= NULL" is never true
        // in SQL, no row is updated.
        if (value.serial == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.serial);
        }
    }

    public AccountV2UpdateAdapter(DbProvider __db) {
        super(__db);
    }
}
