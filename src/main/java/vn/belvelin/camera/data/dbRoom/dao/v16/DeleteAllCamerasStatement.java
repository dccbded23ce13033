/*
 * Shared statement that empties CameraV2. It takes no bindings, so a caller acquires, executes and
 * releases it without setting any parameter.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Removes every camera row, with no filter.
 */
class DeleteAllCamerasStatement extends SharedSQLiteStatement {
    public DeleteAllCamerasStatement(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "delete from CameraV2";
    }
}
