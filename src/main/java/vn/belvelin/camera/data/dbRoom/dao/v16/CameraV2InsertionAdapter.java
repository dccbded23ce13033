/*
 * For each RCameraV2 passed to an insert, Room binds the entity through bind and runs the
 * statement from createQuery once. OR REPLACE means a row that conflicts on a unique key is
 * overwritten with all seven new values.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

/**
 * Binds all seven columns in schema order; booleans are stored as 1 or 0.
 */
class CameraV2InsertionAdapter extends EntityInsertionAdapter<RCameraV2> {
    public CameraV2InsertionAdapter(DbProvider database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The order of the placeholders must match the bind indexes in bind().
        return "INSERT OR REPLACE INTO `CameraV2` (`serial`,`status`,`owner`,`name`,`id_fk_place`,`id_user_profile`,`is_basic`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, RCameraV2 obj) {
        RCameraV2 cameraV2 = (RCameraV2) obj;
        // String fields bind NULL when they are null, while boolean fields always bind a number,
        // so status, owner and is_basic are never NULL from this adapter.
        if (cameraV2.serial == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, cameraV2.serial);
        }
        // For example, status true and owner false bind 1 at index 2 and 0 at index 3.
        supportSQLiteStatement.bindLong(2, cameraV2.status ? 1 : 0);
        supportSQLiteStatement.bindLong(3, cameraV2.owner ? 1 : 0);
        if (cameraV2.name == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, cameraV2.name);
        }
        // idFkPlace and idUserProfile are strings here, bound as text, or as NULL when null.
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
        // isBasic comes last, at index 7, which is the last column named in createQuery.
        supportSQLiteStatement.bindLong(7, cameraV2.isBasic ? 1 : 0);
    }
}
