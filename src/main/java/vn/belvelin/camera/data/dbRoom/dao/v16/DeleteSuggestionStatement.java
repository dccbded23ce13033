/*
 * Shared delete of one UserSuggestion row by its composite key: bind sharer_number at index 1 and
 * serial at index 2, the table's two primary-key columns.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Keyed delete statement that has no caller in this class.
 */
class DeleteSuggestionStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from UserSuggestion where sharer_number=? and serial=?";
    }

    public DeleteSuggestionStatement(DbProvider database) {
        super(database);
    }
}
