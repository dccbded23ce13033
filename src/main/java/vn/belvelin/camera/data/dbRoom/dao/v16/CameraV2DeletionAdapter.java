/*
 * For each RCameraV2 passed to a delete, Room binds the entity through bind and runs the DELETE
 * from createQuery once, removing the CameraV2 row with that serial.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

/**
 * Deletes by serial only; the other fields of the entity are ignored.
 */
class CameraV2DeletionAdapter extends EntityDeletionOrUpdateAdapter<RCameraV2> {
    public CameraV2DeletionAdapter(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `CameraV2` WHERE `serial` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraV2 obj) {
        // The cast changes nothing, since obj is already declared as RCameraV2.
        RCameraV2 cameraV2 = (RCameraV2) obj;
        // For example, a camera with serial "A1" deletes only the row whose serial is "A1"; a
        // serial with no row deletes nothing.
        if (cameraV2.serial == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            // A null serial binds NULL, which matches no row.
            supportSQLiteStatement.bindString(1, cameraV2.serial);
        }
    }
}
