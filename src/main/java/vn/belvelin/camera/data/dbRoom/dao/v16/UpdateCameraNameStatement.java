/*
 * Shared update of one camera's name by serial, reused between calls. An unknown serial changes
 * zero rows and raises no error.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Bind order: index 1 is name, index 2 is serial.
 */
class UpdateCameraNameStatement extends SharedSQLiteStatement {
    public UpdateCameraNameStatement(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "update CameraV2 set name =? where serial=?";
    }
}
