package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;

/**
 * Room DAO for RPlace rows; single lookups come back as Single, change streams as Observable or
 * LiveData.
 */
@Dao
public abstract class PlaceDao implements BaseDao<RPlace> {
    /**
     * Emits every place of one user.
     */
    abstract public Single<List<RPlace>> getPlacesByUser(String userId);

    abstract public Observable<RPlace> observePlace(String id);

    /**
     * Emits the place with this id, or fails with EmptyResultSetException when there is none.
     */
    abstract public Single<RPlace> getPlaceById(String id);

    abstract public void updatePlace(String id, String newName, String newAddress);

    abstract public void deleteAll();

    /**
     * Holds every place of one user, refreshed whenever Place changes.
     */
    abstract public LiveData<List<RPlace>> observeByName(String userId);

    abstract public void insertPlaces(RPlace... places);


    /**
     * Returns a plain ArrayList, so it blocks; keep the call off the main thread.
     */
    abstract public ArrayList<RPlace> findAll(String ownerNumber);


}
