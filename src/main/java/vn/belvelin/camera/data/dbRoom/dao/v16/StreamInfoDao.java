/*
 * Room DAO for RStreamInfoV2 that adds nothing to the BaseDao operations it inherits.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamInfoV2;

@Dao
public abstract class StreamInfoDao implements BaseDao<RStreamInfoV2> {
}
