package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

/**
 * Removes every suggestion row with no filter.
 */
class ShareCameraSuggestionDao_Impl$4 extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return "delete from UserSuggestion";
    }

    public ShareCameraSuggestionDao_Impl$4(DbProvider database) {
        super(database);
    }
}
