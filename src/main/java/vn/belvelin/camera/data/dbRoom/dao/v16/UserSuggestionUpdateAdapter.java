/*
 * Binds an RUserSuggestion for Room's update path, rewriting the row whose key equals the object's
 * own number and serial. Because SET writes the same key values it matches on, only sharer_name
 * can actually change.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

/**
 * Update adapter: SET takes placeholders 1-3 and WHERE takes 4-5, so both key fields are bound
 * twice.
 */
class UserSuggestionUpdateAdapter extends EntityDeletionOrUpdateAdapter<RUserSuggestion> {
    @Override
    public String createQuery() {
        // OR ABORT makes a conflict fail this statement and roll back its changes.
        return "UPDATE OR ABORT `UserSuggestion` SET `sharer_name` = ?,`sharer_number` = ?,`serial` = ? WHERE `sharer_number` = ? AND `serial` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RUserSuggestion value) {
        if (value.sharerName == null) {
            // Placeholders 1 to 3 follow the SET list order: name, number, serial.
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.sharerName);
        }
        if (value.sharerNumber == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.sharerNumber);
        }
        if (value.serial == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.serial);
        }
        // Binds the old key from the same object, so changing the key fields matches no row.
        if (value.sharerNumber == null) {
            stmt.bindNull(4);
        } else {
            // Example: number N and serial S are bound at indices 2 and 3 and again at 4 and 5, so
            // exactly the row keyed N, S is updated; if no such row exists, nothing is updated.
            stmt.bindString(4, value.sharerNumber);
        }
        if (value.serial == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.serial);
        }
    }

    public UserSuggestionUpdateAdapter(DbProvider database) {
        super(database);
    }
}
