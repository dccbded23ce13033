/*
 * Room DAO for RAccountV2 whose replaceAccount deletes the rows with the account's serial and then
 * inserts the account. The generated subclass implements both abstract steps.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;

@Dao
public abstract class AccountV2Dao implements BaseDao<RAccountV2> {

    public void replaceAccount(RAccountV2 account) {
        deleteBySerial(account.serial);
        insertAll(account);
    }

    public abstract void deleteBySerial(String serial);

    public abstract void insertAll(RAccountV2... objects);

}
