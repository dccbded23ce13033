/*
 * For each RPlaceAdmin passed to an insert, Room binds the entity and runs the statement from
 * createQuery once. Because of OR REPLACE, a row whose key conflicts is overwritten by the new
 * values.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

class AdminPlaceInsertionAdapter extends EntityInsertionAdapter<RPlaceAdmin> {
    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh entity with id 0 does not overwrite the
        // row whose id_admin is 0.
        return "INSERT OR REPLACE INTO `AdminPlace` (`id_admin`,`phone_admin`,`name_admin`,`fk_id_place`) VALUES (nullif(?, 0),?,?,?)";
    }

    /**
     * For example, an id of 0 binds 0, which nullif(?, 0) turns into NULL, while an id of 5 binds
     * 5 and stays 5.
     */
    @Override
    public void bind(SupportSQLiteStatement stmt, RPlaceAdmin value) {
        // The id is bound as a number and never as null.
        stmt.bindLong(1, value.id);
        // Bind indexes 2, 3 and 4 follow the column order in createQuery, so changing one side
        // means changing the other to match.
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
    }

    public AdminPlaceInsertionAdapter(DbProvider __db) {
        super(__db);
    }
}
