/*
 * For each RPlaceAdmin passed to a delete, Room binds the entity and runs the DELETE once,
 * removing the AdminPlace row with the same id_admin.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

class AdminPlaceDeletionAdapter extends EntityDeletionOrUpdateAdapter<RPlaceAdmin> {
    @Override
    public String createQuery() {
        // Deletes by primary id only; other fields of the entity are ignored.
        return "DELETE FROM `AdminPlace` WHERE `id_admin` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RPlaceAdmin value) {
        // An id with no matching row deletes nothing and does not fail.
        stmt.bindLong(1, value.id);
    }

    public AdminPlaceDeletionAdapter(DbProvider __db) {
        super(__db);
    }
}
