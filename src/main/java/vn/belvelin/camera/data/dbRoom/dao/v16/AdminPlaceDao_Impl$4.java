package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

class AdminPlaceDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        // The doubled space inside the SQL is harmless.
        final String _query = "delete  from AdminPlace where fk_id_place=?";
        return _query;
    }

    public AdminPlaceDao_Impl$4(DbProvider __db) {
        super(__db);
    }
}
