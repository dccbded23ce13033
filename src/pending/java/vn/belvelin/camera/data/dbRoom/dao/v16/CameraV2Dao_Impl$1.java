package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;

/**
 * Binds all seven columns in schema order; booleans are stored as 1 or 0.
 */
class CameraV2Dao_Impl$1 extends EntityInsertionAdapter<RCameraV2> {
    public CameraV2Dao_Impl$1(DbProvider database) {
        super(database);
    }

    @Override
    public final String b() {
        // The order of the placeholders must match the bind indexes in d().
        return "INSERT OR REPLACE INTO `CameraV2` (`serial`,`status`,`owner`,`name`,`id_fk_place`,`id_user_profile`,`is_basic`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        RCameraV2 cameraV2 = (RCameraV2) obj;
        if (cameraV2.serial == null) {
            supportSQLiteStatement.g0(1);
        } else {
            supportSQLiteStatement.P(1, cameraV2.serial);
        }
        supportSQLiteStatement.W(2, cameraV2.status ? 1 : 0);
        supportSQLiteStatement.W(3, cameraV2.owner ? 1 : 0);
        if (cameraV2.name == null) {
            supportSQLiteStatement.g0(4);
        } else {
            supportSQLiteStatement.P(4, cameraV2.name);
        }
        if (cameraV2.idFkPlace == null) {
            supportSQLiteStatement.g0(5);
        } else {
            supportSQLiteStatement.P(5, cameraV2.idFkPlace);
        }
        if (cameraV2.idUserProfile == null) {
            supportSQLiteStatement.g0(6);
        } else {
            supportSQLiteStatement.P(6, cameraV2.idUserProfile);
        }
        supportSQLiteStatement.W(7, cameraV2.isBasic ? 1 : 0);
    }
}
