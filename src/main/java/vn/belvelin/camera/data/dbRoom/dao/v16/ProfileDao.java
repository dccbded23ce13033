/*
 * Declares Room queries over UserProfile: replacing inserts, updates of place and name by profile
 * id, and reads as lists or as a live stream. A transactional method calls eleven abstract
 * table-wide deletes one after another, so the profile, place, camera, status, banner, stream and
 * last-view tables are cleared together or not at all.
 */
package vn.belvelin.camera.data.dbRoom.dao.v16;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import vn.belvelin.camera.data.dbRoom.dao.BaseDao;
import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom;

/**
 * Room DAO for the UserProfile table. It can also empty the other tables that hold the data of the
 * signed-in user.
 */
@Dao
public abstract class ProfileDao implements BaseDao<ProfileRoom> {
    /**
     * REPLACE means a profile whose primary key already exists is removed and written again with
     * the new values instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void insertProfiles(ProfileRoom... profiles);

    /**
     * Removes only UserProfile rows; unlike deleteAllProfilesInTransaction it leaves the place,
     * camera and stream tables untouched.
     */
    @Query("Delete from UserProfile")
    public abstract void clearUserProfiles();

    /**
     * Changes at most the row with this id_user_profile; an unknown id updates nothing and raises
     * no error.
     */
    @Query("update UserProfile set place_id=:placeId where id_user_profile=:id")
    public abstract void updatePlaceId(String id, String placeId);

    @Query("update UserProfile set name=:name where id_user_profile=:id")
    public abstract void updateUserName(String id, String name);

    /**
     * Empties the profile table and every table holding the data of the signed-in user, all or
     * nothing.
     */
    @Transaction
    public void deleteAllProfilesInTransaction() {
        // Each call is a separate table-wide delete, so a table holding user data that is not
        // listed here keeps its rows after this clear.
        deleteAllProfiles();
        deleteAllPlaces();
        deleteAllCameras();
        deleteAllStatuses();
        deleteAllHomeBanners();
        deleteAllStreamAccounts();
        deleteAllStreamChannels();
        deleteAllStreamBanners();
        deleteAllStreamInfos();
        deleteAllStreamMoments();
        deleteAllLastViews();
    }

    @Query("Delete from UserProfile")
    public abstract void deleteAllProfiles();

    @Query("Delete from Place")
    public abstract void deleteAllPlaces();

    @Query("Delete from CameraV2")
    public abstract void deleteAllCameras();

    @Query("Delete from Status")
    public abstract void deleteAllStatuses();

    @Query("Delete from HomeBanner")
    public abstract void deleteAllHomeBanners();

    @Query("Delete from StreamAccount")
    public abstract void deleteAllStreamAccounts();

    @Query("Delete from StreamChannel")
    public abstract void deleteAllStreamChannels();

    @Query("Delete from StreamBanner")
    public abstract void deleteAllStreamBanners();

    @Query("Delete from StreamInfo")
    public abstract void deleteAllStreamInfos();

    @Query("Delete from StreamMoment")
    public abstract void deleteAllStreamMoments();

    @Query("Delete from LastView")
    public abstract void deleteAllLastViews();

    /**
     * Returns null when no profile has this id.
     */
    @Query("select * from UserProfile where id_user_profile=:id")
    public abstract ProfileRoom getProfileById(String id);

    /**
     * getAll and getAllProfiles run the same query; both give an ArrayList that is empty rather
     * than null when the table has no rows.
     */
    @Query("select * from UserProfile")
    public abstract ArrayList<ProfileRoom> getAll();

    /**
     * Emits all profiles, again whenever UserProfile changes.
     */
    @Query("select * from UserProfile")
    public abstract Observable<List<ProfileRoom>> observeProfiles();

    @Query("select * from UserProfile")
    public abstract ArrayList<ProfileRoom> getAllProfiles();
}
