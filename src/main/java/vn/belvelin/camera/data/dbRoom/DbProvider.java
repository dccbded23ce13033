/*
 * Room database for the camera app's local tables: 22 entity classes at schema version 28, with
 * the Converters class registered as Room type converters. Callers run initialize once with any
 * Context, which builds one shared instance; getInstance and getDbRoom then return it, and each
 * DAO getter or its short alias hands out Room's generated DAO. Until initialize has run the
 * shared instance is null, so that call must come first. Both static methods synchronize on the
 * class, so getInstance sees the instance that initialize wrote.
 */
package vn.belvelin.camera.data.dbRoom;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import vn.belvelin.camera.data.dbRoom.dao.ConfigDao;
import vn.belvelin.camera.data.dbRoom.dao.DevicesDao;
import vn.belvelin.camera.data.dbRoom.dao.GuardZonesDao;
import vn.belvelin.camera.data.dbRoom.dao.MotionSDDao;
import vn.belvelin.camera.data.dbRoom.dao.WiFiDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AccountV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AdminPlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AutoPlayConfigDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraShareDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.HomeBannerDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.LastViewV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.MomentDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.ProfileDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.ShareCameraSuggestionDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.StreamBannerDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.VideoStartWithSoundDao;
import vn.belvelin.camera.data.dbRoom.entities.ConfigRoom;
import vn.belvelin.camera.data.dbRoom.entities.MomentRoom;
import vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom;
import vn.belvelin.camera.data.dbRoom.entities.ProfileRoom;
import vn.belvelin.camera.data.dbRoom.entities.VideoSoundRoom;
import vn.belvelin.camera.data.dbRoom.migrations.Migration23to24Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration23to25Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration24to25Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration23to26Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration24to26Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration25to26Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration27Kt;
import vn.belvelin.camera.data.dbRoom.migrations.Migration28Kt;
import vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings;
import vn.belvelin.camera.data.dbRoom.model.devices.RDevices;
import vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RChannelV2;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner;
import vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamInfoV2;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace;
import vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares;
import vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion;
import vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner;
import vn.belvelin.camera.data.dbRoom.model.v16.user.RUserInformation;
import vn.belvelin.camera.data.dbRoom.model.wifi.RWiFi;

/**
 * Adding, removing or changing any entity here changes the schema, so VERSION must be raised and a
 * migration to the new version added in initialize, or Room fails to open an existing database
 * file.
 */
@Database(entities = {RDevices.class, RWiFi.class, RGuardZones.class, ProfileRoom.class, RUserInformation.class,
        RHomeBanner.class, MomentRoom.class, RStatus.class, RCameraV2.class, RLastViewV2.class, RAccountV2.class,
        RStreamBanner.class, RStreamInfoV2.class, RChannelV2.class, RPlace.class, RPlaceAdmin.class,
        RCameraShares.class, RUserSuggestion.class, RAutoPlaySettings.class, VideoSoundRoom.class, MotionSDRoom.class,
        ConfigRoom.class}
        , version = DbProvider.VERSION)
@TypeConverters({Converters.class})
public abstract class DbProvider extends RoomDatabase {
    // The schema version Room compares with the one stored in the database file; it must match the
    // highest end version among the migrations registered in initialize, which is 28.
    public static final int VERSION = 28;

    // Null until initialize runs, and replaced by a new database object on each later call to
    // initialize; reading this public field directly skips the class lock that getInstance takes.
    public static DbProvider instance;
    // Second monitor taken inside initialize, nested within the class monitor that the static
    // synchronized methods already hold.
    public static final Object lock = new Object();

    // Room generates the bodies of these abstract DAO getters in the database subclass it builds
    // at compile time.
    public abstract DevicesDao getDevicesDao();

    public abstract WiFiDao getWiFiDao();

    public abstract GuardZonesDao getGuardZonesDao();

    public abstract ProfileDao getProfileDao();

    public abstract MomentDao getMomentDao();

    public abstract HomeBannerDao getHomeBannerDao();

    public abstract CameraV2Dao getCameraV2Dao();

    public abstract StatusDao getStatusDao();

    public abstract LastViewV2Dao getLastViewV2Dao();

    public abstract AccountV2Dao getAccountV2Dao();

    public abstract StreamBannerDao getStreamBannerDao();

    public abstract PlaceDao getPlaceDao();

    public abstract AdminPlaceDao getAdminPlaceDao();

    public abstract CameraShareDao getCameraShareDao();

    public abstract ShareCameraSuggestionDao getShareCameraSuggestionDao();

    public abstract AutoPlayConfigDao getAutoPlayConfigDao();

    public abstract VideoStartWithSoundDao getVideoStartWithSoundDao();

    public abstract MotionSDDao getMotionSDDao();

    public abstract ConfigDao getConfigDao();

    // The forms the Kotlin callers use; each returns the same DAO as its getter.
    public StatusDao statusDao() {
        return getStatusDao();
    }

    public ProfileDao profileDao() {
        return getProfileDao();
    }

    public MomentDao momentDao() {
        return getMomentDao();
    }

    public LastViewV2Dao lastViewV2Dao() {
        return getLastViewV2Dao();
    }

    public MotionSDDao motionSDDao() {
        return getMotionSDDao();
    }

    public ConfigDao configDao() {
        return getConfigDao();
    }

    public static synchronized void initialize(@NonNull Context context) {
        synchronized (lock) {
            // Uses the application context so the database is not tied to the lifetime of the
            // Activity or Service that was passed in.
            Context applicationContext = context.getApplicationContext();
            // The file is named testcamera.db in the app's database directory; changing the name
            // would open a fresh empty database and leave the existing data behind.
            RoomDatabase.Builder<DbProvider> builder = Room.databaseBuilder(applicationContext, DbProvider.class, "testcamera.db");
            // Room chains these by version, not by list order: from a start version it takes the
            // registered migration that reaches furthest without passing 28. For example a version
            // 16 file runs 16→17, 17→18, 18→19, then 19→23, then 23→28, while a version 23 file
            // runs 23→28 in one step. A file older than version 10 has no path and, with no
            // destructive fallback set, fails to open.
            builder.addMigrations(
                    Migration28Kt.getMigration27to28(),
                    Migration28Kt.getMigration26to28(),
                    Migration28Kt.getMigration25to28(),
                    Migration28Kt.getMigration24to28(),
                    Migration28Kt.getMigration23to28(),
                    Migration27Kt.getMigration26to27(),
                    Migration27Kt.getMigration25to27(),
                    Migration27Kt.getMigration24to27(),
                    Migration27Kt.getMigration23to27(),
                    Migration25to26Kt.getMigration25to26(),
                    Migration24to26Kt.getMigration24to26(),
                    Migration23to26Kt.getMigration23to26(),
                    Migration24to25Kt.getMigration24to25(),
                    Migration23to25Kt.getMigration23to25(),
                    Migration23to24Kt.getMigration23to24(),
                    MigrationDatabase.MIGRATION_22_23,
                    MigrationDatabase.MIGRATION_21_23,
                    MigrationDatabase.MIGRATION_20_23,
                    MigrationDatabase.MIGRATION_19_23,
                    MigrationDatabase.MIGRATION_21_22,
                    MigrationDatabase.MIGRATION_20_22,
                    MigrationDatabase.MIGRATION_20_21,
                    MigrationDatabase.MIGRATION_19_22,
                    MigrationDatabase.MIGRATION_19_21,
                    MigrationDatabase.MIGRATION_19_20,
                    MigrationDatabase.MIGRATION_18_19,
                    MigrationDatabase.MIGRATION_17_18,
                    MigrationDatabase.MIGRATION_16_17,
                    MigrationDatabase.MIGRATION_15_16,
                    MigrationDatabase.MIGRATION_14_15,
                    MigrationDatabase.MIGRATION_13_14,
                    MigrationDatabase.MIGRATION_12_13,
                    MigrationDatabase.MIGRATION_11_12,
                    MigrationDatabase.MIGRATION_10_11
            );
            // build() only sets the database up; Room opens the file and runs any migrations on
            // first access, so migration errors surface at the first query rather than here.
            instance = builder.build();
        }
    }

    // Returns null if initialize has not run yet, so initialization must happen before any caller
    // asks for the database.
    public static synchronized DbProvider getInstance() {
        return instance;
    }

    // The name the auto-play settings screen calls.
    public static DbProvider getDbRoom() {
        return getInstance();
    }
}
