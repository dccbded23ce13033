package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;

/**
 * Room DAO for RPlace rows; single lookups come back as Single, change streams as Observable or
 * LiveData.
 */
@Dao
public abstract class PlaceDao implements BaseDao<RPlace> {
    abstract public Single<RPlace> findPlace(String id);

    abstract public Observable<RPlace> observePlace(String id);

    /**
     * Counts only the places whose owner matches ownerNumber.
     */
    abstract public Single<Integer> countPlaces(String ownerNumber);

    abstract public void updatePlace(String id, String newName, String newAddress);

    abstract public void deleteAll();

    abstract public LiveData<RPlace> observeByName(String name);


    /**
     * Returns a plain ArrayList, so it blocks; keep the call off the main thread.
     */
    abstract public ArrayList<RPlace> findAll(String ownerNumber);


}
