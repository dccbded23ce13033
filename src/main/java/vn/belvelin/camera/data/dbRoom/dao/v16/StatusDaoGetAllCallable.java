/*
 * Turns every row of a Status query into an RStatus and returns them as one list in cursor order.
 * Each call opens a fresh cursor on the StatusDao_Impl database with the same bound query, which
 * goes back to Room's pool only in finalize.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Maps every Status row into a list on each table change.
 */
class StatusDaoGetAllCallable implements Callable<List<RStatus>> {
    public final StatusDao_Impl dao;
    public final RoomSQLiteQuery query;

    public StatusDaoGetAllCallable(StatusDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Not released in call, because call can run again with the same query.
        query.release();
    }

    @Override
    public List<RStatus> call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Resolved once before the loop and reused for every row.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_status");
            int successIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_success");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            // Sized from the row count, so an empty table yields an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A new RStatus is made for each row, so list entries never share state.
                RStatus rStatus = new RStatus();
                if (cursor.isNull(nameIndex)) {
                    rStatus.status = null;
                } else {
                    rStatus.status = cursor.getString(nameIndex);
                }
                // Nonzero means true, the inverse of the 1/0 written on insert.
                rStatus.active = cursor.getInt(successIndex) != 0;
                // A null message stays null rather than becoming an empty string.
                if (cursor.isNull(messageIndex)) {
                    rStatus.message = null;
                } else {
                    rStatus.message = cursor.getString(messageIndex);
                }
                // Rows are added in cursor order, so the list keeps whatever order the SQL
                // returns.
                arrayList.add(rStatus);
            }
            return arrayList;
        } finally {
            // Always closes the cursor.
            cursor.close();
        }
    }
}
