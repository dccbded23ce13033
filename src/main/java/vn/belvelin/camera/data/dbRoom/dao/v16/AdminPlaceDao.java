/*
 * Room DAO for RPlaceAdmin rows tied to a place. It inserts rows, deletes them by place or phone,
 * observes one admin row of a place and lists that place's admin phones. The generated subclass
 * implements every abstract method.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import java.util.ArrayList;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;

@Dao
public abstract class AdminPlaceDao implements BaseDao<RPlaceAdmin> {

    public abstract void insertAll(RPlaceAdmin... objects);

    public abstract void deleteByPlace(String placeId);

    /**
     * The parameter is bound against phone_admin, not fk_id_place.
     */
    public abstract void deleteByPhone(String phone);

    public abstract LiveData<RPlaceAdmin> observeByPlace(String placeId);

    public abstract ArrayList<String> findPhonesByPlace(String placeId);
}
