/*
 * Sets status and name together on the CameraV2 row with the bound serial. A caller changing only
 * status must still bind a name, or the name column is overwritten with whatever is bound at index
 * 2.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Bind order: index 1 is status as 1 or 0, index 2 is name, index 3 is serial.
 */
class UpdateCameraStatusStatement extends SharedSQLiteStatement {
    public UpdateCameraStatusStatement(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update CameraV2 set status =?, name=? where serial=?";
    }
}
