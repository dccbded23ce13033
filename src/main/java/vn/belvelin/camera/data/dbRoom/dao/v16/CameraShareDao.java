/*
 * Declares the Room DAO contract for camera-share rows. On top of the base operations, it adds a
 * bulk delete, a keyed delete, a phone-number lookup and a live query per serial.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;

import io.reactivex.Observable;

import java.util.ArrayList;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares;

@Dao
public abstract class CameraShareDao implements BaseDao<RCameraShares> {
    public abstract void deleteAllShares();

    public abstract void deleteShare(String phoneNumber, String serial);

    public abstract ArrayList getSharerPhoneNumbers(String serial);

    public abstract Observable observeSharesBySerial(String serial);
}
