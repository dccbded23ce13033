/*
 * Writes RHomeBanner rows for HomeBannerDao_Impl.insert and insertList, replacing any existing row
 * that conflicts on a unique or primary key.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;

class HomeBannerInsertionAdapter extends EntityInsertionAdapter<RHomeBanner> {
    public HomeBannerInsertionAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // nullif turns an id of 0 into NULL and passes any other id through, e.g. 0 is stored as
        // NULL while 5 stays 5.
        return "INSERT OR REPLACE INTO `HomeBanner` (`id_banner`,`time_dismiss`,`id_fk_user`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RHomeBanner value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.timestamp);
        // Android's bindString rejects null, so a missing email is bound as SQL NULL.
        if (value.contactEmail == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.contactEmail);
        }
    }
}
