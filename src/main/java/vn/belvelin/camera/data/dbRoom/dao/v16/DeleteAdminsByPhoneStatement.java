/*
 * Shared delete of every AdminPlace row whose phone_admin equals the value bound at index 1. No
 * match deletes nothing.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

class DeleteAdminsByPhoneStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        final String _query = "delete  from AdminPlace where phone_admin=?";
        return _query;
    }

    public DeleteAdminsByPhoneStatement(DbProvider __db) {
        super(__db);
    }
}
