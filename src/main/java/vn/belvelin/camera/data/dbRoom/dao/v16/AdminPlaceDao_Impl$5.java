package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

class AdminPlaceDao_Impl$5 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        final String _query = "delete  from AdminPlace where phone_admin=?";
        return _query;
    }

    public AdminPlaceDao_Impl$5(DbProvider __db) {
        super(__db);
    }
}
