/*
 * Writes RLastViewV2 rows for LastViewV2Dao_Impl.insert and insertList, replacing a row that
 * conflicts on a key; parameters are bound in the column order of the INSERT.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;

class LastViewInsertionAdapter extends EntityInsertionAdapter<RLastViewV2> {
    public LastViewInsertionAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `LastView` (`last_view_serial`,`thumb`,`time_created_at`,`phone_number`) VALUES (?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RLastViewV2 value) {
        // Each String field is null-checked because Android's bindString rejects null, while
        // timeCreatedAt is bound with bindLong directly.
        if (value.serial == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, value.serial);
        }
        if (value.thumb == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.thumb);
        }
        stmt.bindLong(3, value.timeCreatedAt);
        if (value.phoneNumber == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.phoneNumber);
        }
    }
}
