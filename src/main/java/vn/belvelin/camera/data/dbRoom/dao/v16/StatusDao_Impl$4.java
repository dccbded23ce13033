package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears the whole Status table.
 */
class StatusDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from Status";
    }

    public StatusDao_Impl$4(RoomDatabase database) {
        super(database);
    }
}
