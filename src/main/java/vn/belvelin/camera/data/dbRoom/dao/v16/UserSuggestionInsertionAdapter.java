/*
 * Writes an RUserSuggestion for Room's insert path by binding its three fields to one compiled
 * INSERT OR REPLACE statement. Because the table key is sharer_number plus serial, inserting a
 * suggestion that is already present overwrites its sharer_name instead of adding a duplicate.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

/**
 * Insert adapter; row-key conflicts resolve by replacing the old row.
 */
class UserSuggestionInsertionAdapter extends EntityInsertionAdapter<RUserSuggestion> {
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `UserSuggestion` (`sharer_name`,`sharer_number`,`serial`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RUserSuggestion value) {
        // Each null field is bound as SQL NULL instead of a string; the placeholder order is name,
        // number, serial.
        if (value.sharerName == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.sharerName);
        }
        if (value.sharerNumber == null) {
            stmt.bindNull(2);
        } else {
            // Example: inserting name B for number N and serial S after name A leaves one row, now
            // named B.
            stmt.bindString(2, value.sharerNumber);
        }
        if (value.serial == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.serial);
        }
    }

    public UserSuggestionInsertionAdapter(DbProvider database) {
        super(database);
    }
}
