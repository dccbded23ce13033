/*
 * Room DAO for RUserInformation that adds nothing to the BaseDao operations it inherits.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RUserInformation;

@Dao
public abstract class UserInformationDao implements BaseDao<RUserInformation> {

}
