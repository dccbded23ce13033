/*
 * Shared delete of every AdminPlace row whose fk_id_place equals the value bound at index 1, so
 * one place can drop several admin rows at once.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

class DeleteAdminsByPlaceStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // The doubled space inside the SQL is harmless.
        final String _query = "delete  from AdminPlace where fk_id_place=?";
        return _query;
    }

    public DeleteAdminsByPlaceStatement(DbProvider __db) {
        super(__db);
    }
}
