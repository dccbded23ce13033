/*
 * For each RPlaceAdmin passed to an update, Room binds the entity and runs this UPDATE once. It
 * rewrites phone_admin, name_admin and fk_id_place of the row with the same id_admin.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

class AdminPlaceUpdateAdapter extends EntityDeletionOrUpdateAdapter<RPlaceAdmin> {
    @Override
    public String createQuery() {
        // The id is bound at 1 and at 5 so the row keeps its key; OR ABORT fails the statement on
        // a constraint violation.
        return "UPDATE OR ABORT `AdminPlace` SET `id_admin` = ?,`phone_admin` = ?,`name_admin` = ?,`fk_id_place` = ? WHERE `id_admin` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RPlaceAdmin value) {
        // Index 1 writes the same id back, so this adapter cannot change a row's key to another
        // value.
        stmt.bindLong(1, value.id);
        if (value.adminName == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.adminName);
        }
        if (value.adminEmail == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.adminEmail);
        }
        if (value.adminPhone == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.adminPhone);
        }
        // Index 5 is the WHERE value. An id with no stored row changes nothing and raises no
        // error: id 9 with no row 9 updates zero rows.
        stmt.bindLong(5, value.id);
    }

    public AdminPlaceUpdateAdapter(DbProvider __db) {
        super(__db);
    }
}
