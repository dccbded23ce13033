package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Removes every camera row, with no filter.
 */
class CameraV2Dao_Impl$4 extends SharedSQLiteStatement {
    public CameraV2Dao_Impl$4(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from CameraV2";
    }
}
