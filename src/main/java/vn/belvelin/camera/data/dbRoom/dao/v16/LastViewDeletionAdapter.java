/*
 * Binds an RLastViewV2's serial to a delete of the LastView row with that last_view_serial, for
 * LastViewV2Dao_Impl.delete.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;

class LastViewDeletionAdapter extends EntityDeletionOrUpdateAdapter<RLastViewV2> {
    public LastViewDeletionAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `LastView` WHERE `last_view_serial` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RLastViewV2 value) {
        // A null serial is bound as NULL, and because "= NULL" is never true in SQL, such an
        // entity deletes no row.
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
    }
}
