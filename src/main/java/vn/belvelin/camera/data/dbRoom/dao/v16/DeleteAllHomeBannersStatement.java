/*
 * Supplies Room with the SQL that removes every HomeBanner row; HomeBannerDao_Impl.deleteAll
 * acquires the compiled statement, runs it and releases it for reuse.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.SharedSQLiteStatement;

import vn.belvelin.camera.data.dbRoom.DbProvider;

class DeleteAllHomeBannersStatement extends SharedSQLiteStatement {
    public DeleteAllHomeBannersStatement(DbProvider __db) {
        super(__db);
    }

    @Override
    public String createQuery() {
        final String query = "delete from HomeBanner";
        return query;
    }
}
