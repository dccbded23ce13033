/*
 * Parameterless shared delete for Status, built from a RoomDatabase rather than a DbProvider, so
 * callers bind nothing before executing it.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Clears the whole Status table.
 */
class DeleteAllStatusesStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from Status";
    }

    public DeleteAllStatusesStatement(RoomDatabase database) {
        super(database);
    }
}
