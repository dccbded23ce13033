/*
 * Writes an RStatus into the three Status columns for Room's insert path, binding one compiled
 * statement again for each entity. The field order is status, active, message, matching the column
 * list in the query.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Status insert adapter; an existing name_status is replaced.
 */
class StatusInsertionAdapter extends EntityInsertionAdapter<RStatus> {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `Status` (`name_status`,`is_success`,`message`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RStatus value) {
        if (value.status == null) {
            // A null status binds NULL for name_status rather than an empty string.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.status);
        }
        // The boolean is stored as 1 or 0 in is_success.
        stmt.bindLong(2, value.active ? 1 : 0);
        if (value.message == null) {
            // A null message writes SQL NULL, which the readers map back to a null field.
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.message);
        }
    }

    public StatusInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
