/*
 * Binds one RStatus into a delete keyed by name_status for Room's entity delete path. The adapter
 * compiles its query once and binds it again for each entity passed.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Deletes by name_status only; the other fields are ignored.
 */
class StatusDeletionAdapter extends EntityDeletionOrUpdateAdapter<RStatus> {
    @Override
    public String createQuery() {
        return "DELETE FROM `Status` WHERE `name_status` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RStatus value) {
        // A null name binds NULL and matches no row.
        if (value.status == null) {
            stmt.bindNull(1);
        } else {
            // Binds at index 1, the only placeholder in the query.
            stmt.bindString(1, value.status);
        }
    }

    public StatusDeletionAdapter(RoomDatabase database) {
        super(database);
    }
}
