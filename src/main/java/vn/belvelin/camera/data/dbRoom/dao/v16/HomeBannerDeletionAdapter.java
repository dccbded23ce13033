/*
 * Binds an RHomeBanner's id to a delete of the HomeBanner row with that id_banner;
 * HomeBannerDao_Impl.delete runs it for each entity inside one transaction.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;

class HomeBannerDeletionAdapter extends EntityDeletionOrUpdateAdapter<RHomeBanner> {
    public HomeBannerDeletionAdapter(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `HomeBanner` WHERE `id_banner` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, RHomeBanner value) {
        stmt.bindLong(1, value.id);
    }
}
