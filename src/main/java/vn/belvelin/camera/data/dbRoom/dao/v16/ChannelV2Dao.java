/*
 * Room DAO for RChannelV2 rows, offering only the operations inherited from BaseDao.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RChannelV2;

@Dao
public abstract class ChannelV2Dao implements BaseDao<RChannelV2>
{
}
