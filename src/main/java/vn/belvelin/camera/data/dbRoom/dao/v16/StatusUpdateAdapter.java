/*
 * Binds an RStatus for Room's update path, writing all three columns of the row whose name_status
 * matches the object's own status. With OR ABORT, a constraint conflict fails the statement and
 * undoes its changes.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Update adapter: SET binds 1-3 and WHERE binds the same name at 4.
 */
class StatusUpdateAdapter extends EntityDeletionOrUpdateAdapter<RStatus> {
    @Override
    public String createQuery() {
        return "UPDATE OR ABORT `Status` SET `name_status` = ?,`is_success` = ?,`message` = ? WHERE `name_status` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RStatus value) {
        if (value.status == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.status);
        }
        // Uses the same 1 or 0 encoding as the insert adapter, so the readers' nonzero test turns
        // it back into the same boolean.
        stmt.bindLong(2, value.active ? 1 : 0);
        if (value.message == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.message);
        }
        // The new and old key come from one field, so a rename cannot happen through this adapter.
        if (value.status == null) {
            // Example: a null status binds NULL at index 4, and name_status = NULL is never true,
            // so no row is updated.
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.status);
        }
    }

    public StatusUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
