/*
 * For each RCameraV2 passed to an update, Room binds the entity through bind and runs this UPDATE
 * once. Indexes 1 to 7 set every column from the entity, so the matched row becomes an exact copy
 * of it.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

/**
 * Index 8 binds the old serial for WHERE, and SET also writes serial, so the key itself is
 * rewritten with the same value.
 */
class CameraV2UpdateAdapter extends EntityDeletionOrUpdateAdapter<RCameraV2> {
    public CameraV2UpdateAdapter(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT: a constraint violation stops the statement and throws, and the surrounding
        // transaction rolls back.
        return "UPDATE OR ABORT `CameraV2` SET `serial` = ?,`status` = ?,`owner` = ?,`name` = ?,`id_fk_place` = ?,`id_user_profile` = ?,`is_basic` = ? WHERE `serial` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraV2 obj) {
        RCameraV2 cameraV2 = (RCameraV2) obj;
        if (cameraV2.serial == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, cameraV2.serial);
        }
        // Booleans are bound as 1 or 0. For example, status true, owner false and isBasic true
        // bind 1, 0 and 1 at indexes 2, 3 and 7.
        supportSQLiteStatement.bindLong(2, cameraV2.status ? 1 : 0);
        supportSQLiteStatement.bindLong(3, cameraV2.owner ? 1 : 0);
        if (cameraV2.name == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, cameraV2.name);
        }
        // A null idFkPlace or idUserProfile clears the stored value to NULL instead of keeping the
        // old one.
        if (cameraV2.idFkPlace == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, cameraV2.idFkPlace);
        }
        if (cameraV2.idUserProfile == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, cameraV2.idUserProfile);
        }
        supportSQLiteStatement.bindLong(7, cameraV2.isBasic ? 1 : 0);
        // Index 8 repeats the serial, so the row is found by the object's own current serial.
        if (cameraV2.serial == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, cameraV2.serial);
        }
    }
}
