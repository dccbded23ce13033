/*
 * Maps each result row of a UserSuggestion query to an RUserSuggestion. The owning DAO supplies
 * its database and a bound RoomSQLiteQuery. call can run many times with the same query object,
 * which goes back to Room only when finalize runs as the callable is garbage collected.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;

/**
 * Runs the serial query for each Observable emission and maps every row to an RUserSuggestion.
 */
class ShareCameraSuggestionDaoGetSuggestionsCallable implements Callable<List<RUserSuggestion>> {
    /**
     * Only its database field is read, to open the cursor.
     */
    public final ShareCameraSuggestionDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ShareCameraSuggestionDaoGetSuggestionsCallable(ShareCameraSuggestionDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Releasing here rather than at the end of call keeps the bound arguments intact for every
        // rerun of call.
        query.release();
    }

    @Override
    public List<RUserSuggestion> call() {
        // false means no cancellation signal is passed to the query.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Column indices are looked up by name, so an unknown column throws instead of reading
            // wrong data.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharer_name");
            int numberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sharer_number");
            // The indices are fetched once per call, before the loop, rather than for every row.
            int serialIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serial");
            // Sized from the row count; an empty result gives an empty list, never null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each null column becomes a null field rather than an empty string.
                String serial = null;
                String sharerName = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String sharerNumber = cursor.isNull(numberIndex) ? null : cursor.getString(numberIndex);
                if (!cursor.isNull(serialIndex)) {
                    serial = cursor.getString(serialIndex);
                }
                // Arguments go in constructor order name, number, serial, matching the column
                // lookups above.
                arrayList.add(new RUserSuggestion(sharerName, sharerNumber, serial));
            }
            return arrayList;
        } finally {
            // Closes the cursor even when mapping throws.
            cursor.close();
        }
    }
}
