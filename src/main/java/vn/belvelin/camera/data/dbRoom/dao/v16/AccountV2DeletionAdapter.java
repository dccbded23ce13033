/*
 * For each entity passed to a delete, Room's EntityDeletionOrUpdateAdapter binds the entity
 * through bind and runs the statement from createQuery. Here that removes StreamAccount rows by
 * account_serial.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;

/**
 * Matches rows by serial only; a null serial matches nothing, because "= NULL" is never true in
 * SQL.
 */
class AccountV2DeletionAdapter extends EntityDeletionOrUpdateAdapter<RAccountV2> {
    @Override
    public String createQuery() {
        return "DELETE FROM `StreamAccount` WHERE `account_serial` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RAccountV2 value) {
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
    }

    /**
     * Hands the database to the superclass, which prepares the statement from createQuery on it.
     */
    public AccountV2DeletionAdapter(DbProvider __db) {
        super(__db);
    }
}
