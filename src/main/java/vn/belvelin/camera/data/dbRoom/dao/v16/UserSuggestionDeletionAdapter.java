/*
 * Binds the two key fields of an RUserSuggestion for Room's delete path. sharer_name is never
 * read, so two objects that differ only in name delete the same row.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

/**
 * Delete adapter matching on the sharer_number plus serial pair, the table key used here.
 */
class UserSuggestionDeletionAdapter extends EntityDeletionOrUpdateAdapter<RUserSuggestion> {
    @Override
    public String createQuery() {
        // Both key columns must match, so at most one row is removed per entity.
        return "DELETE FROM `UserSuggestion` WHERE `sharer_number` = ? AND `serial` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RUserSuggestion value) {
        // A null key part binds NULL, and since NULL never equals anything, such a row cannot be
        // deleted this way.
        if (value.sharerNumber == null) {
            stmt.bindNull(1);
        } else {
            // Index 1 is the number and index 2 the serial, the same order as the WHERE clause.
            stmt.bindString(1, value.sharerNumber);
        }
        if (value.serial == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.serial);
        }
    }

    public UserSuggestionDeletionAdapter(DbProvider database) {
        super(database);
    }
}
