/*
 * Room DAO for the RHomeBanner row. findBanner and clearAll are default aliases that forward
 * straight to getBanner and deleteAll, so implementations supply only the abstract queries.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;

@Dao
public interface HomeBannerDao extends BaseDao<RHomeBanner>
{
    RHomeBanner getBanner();

    void deleteAll();

    void update(RHomeBanner... homeBanner);

    // The names the banner check (DbActionRunnable) calls.
    default RHomeBanner findBanner() {
        return getBanner();
    }

    default void clearAll() {
        deleteAll();
    }
}
