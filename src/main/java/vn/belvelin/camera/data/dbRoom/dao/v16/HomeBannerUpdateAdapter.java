/*
 * Rewrites an existing HomeBanner row from an RHomeBanner for HomeBannerDao_Impl.update, matching
 * the row by id_banner.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;

class HomeBannerUpdateAdapter extends EntityDeletionOrUpdateAdapter<RHomeBanner> {
    public HomeBannerUpdateAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement, so the DAO's
        // transaction ends without being marked successful.
        return "UPDATE OR ABORT `HomeBanner` SET `id_banner` = ?,`time_dismiss` = ?,`id_fk_user` = ? WHERE `id_banner` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RHomeBanner value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.timestamp);
        if (value.contactEmail == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.contactEmail);
        }
        // The same id goes into both SET and WHERE, so the key never changes; an id with no row
        // updates nothing.
        stmt.bindLong(4, value.id);
    }
}
