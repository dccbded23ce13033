/*
 * Reads a Status query through the StatusDao_Impl database and turns the first row, if there is
 * one, into an RStatus. Only moveToFirst is used, so any further rows are ignored. The query stays
 * bound across calls and is released in finalize.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;

/**
 * Maps at most one Status row for findByName.
 */
class StatusDaoFindByNameCallable implements Callable<RStatus> {
    public final StatusDao_Impl dao;
    public final RoomSQLiteQuery query;

    public StatusDaoFindByNameCallable(StatusDao_Impl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Releasing only here keeps the bound name available for every call made before the
        // callable is collected.
        query.release();
    }

    @Override
    public RStatus call() {
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            // Looking columns up by name keeps the mapping correct if the SELECT lists them in
            // another order.
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name_status");
            int successIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_success");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
            // Stays null when no row matches; a null item is not a valid Observable emission in
            // RxJava 2.
            RStatus rStatus = null;
            // With zero rows moveToFirst is false and null is returned; with several rows only the
            // first becomes the result.
            if (cursor.moveToFirst()) {
                rStatus = new RStatus();
                if (cursor.isNull(nameIndex)) {
                    rStatus.status = null;
                } else {
                    rStatus.status = cursor.getString(nameIndex);
                }
                boolean active = true;
                // Any nonzero is_success value reads as true, and 0 reads as false.
                if (cursor.getInt(successIndex) == 0) {
                    active = false;
                }
                rStatus.active = active;
                if (cursor.isNull(messageIndex)) {
                    rStatus.message = null;
                } else {
                    rStatus.message = cursor.getString(messageIndex);
                }
            }
            return rStatus;
        } finally {
            cursor.close();
        }
    }
}
