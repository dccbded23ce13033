/*
 * Parameterless shared delete for UserSuggestion. Running it on an already empty table simply
 * affects zero rows.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Removes every suggestion row with no filter.
 */
class DeleteAllSuggestionsStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from UserSuggestion";
    }

    public DeleteAllSuggestionsStatement(DbProvider database) {
        super(database);
    }
}
