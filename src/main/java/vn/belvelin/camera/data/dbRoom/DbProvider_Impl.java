/*
 * Defines the SQLite schema behind DbProvider, checks it each time the database is opened, and
 * hands out the DAO objects that read and write it. createOpenHelper wraps a RoomOpenHelper
 * delegate that creates 22 tables on a new file, drops them when a destructive rebuild is needed,
 * and on open compares each table with an expected TableInfo, stopping at the first mismatch. The
 * same 22 table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. A table added or changed in one of them must
 * therefore be changed in all five, together with schema version 28 and the identity hash. Each
 * DAO getter builds its implementation once, on first call, passing this database, and then
 * returns the cached instance.
 */
package vn.belvelin.camera.data.dbRoom;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import vn.belvelin.camera.data.dbRoom.dao.ConfigDao;
import vn.belvelin.camera.data.dbRoom.dao.ConfigDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.DevicesDao;
import vn.belvelin.camera.data.dbRoom.dao.DevicesDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.GuardZonesDao;
import vn.belvelin.camera.data.dbRoom.dao.GuardZonesDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.MotionSDDao;
import vn.belvelin.camera.data.dbRoom.dao.MotionSDDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.WiFiDao;
import vn.belvelin.camera.data.dbRoom.dao.WiFiDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.AccountV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AccountV2Dao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.AdminPlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AdminPlaceDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.AutoPlayConfigDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.AutoPlayConfigDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraShareDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraShareDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.CameraV2Dao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.HomeBannerDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.HomeBannerDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.LastViewV2Dao;
import vn.belvelin.camera.data.dbRoom.dao.v16.LastViewV2Dao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.MomentDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.MomentDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.PlaceDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.ProfileDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.ProfileDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.ShareCameraSuggestionDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.ShareCameraSuggestionDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.StatusDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.StreamBannerDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.StreamBannerDao_Impl;
import vn.belvelin.camera.data.dbRoom.dao.v16.VideoStartWithSoundDao;
import vn.belvelin.camera.data.dbRoom.dao.v16.VideoStartWithSoundDao_Impl;

public final class DbProvider_Impl extends DbProvider {
    /**
     * Each of these 19 fields caches one DAO. It stays null until its getter first runs and is
     * never reset in this class. Because the fields are volatile, the unsynchronized read in each
     * getter sees either null or a fully constructed instance, never a half-built one.
     */
    public volatile AccountV2Dao_Impl _accountV2Dao;

    public volatile AdminPlaceDao_Impl _adminPlaceDao;

    public volatile AutoPlayConfigDao_Impl _autoPlayConfigDao;

    public volatile CameraShareDao_Impl _cameraShareDao;

    public volatile CameraV2Dao_Impl _cameraV2Dao;

    public volatile ConfigDao_Impl _configDao;

    public volatile DevicesDao_Impl _devicesDao;

    public volatile GuardZonesDao_Impl _guardZonesDao;

    public volatile HomeBannerDao_Impl _homeBannerDao;

    public volatile LastViewV2Dao_Impl _lastViewV2Dao;

    public volatile MomentDao_Impl _momentDao;

    public volatile MotionSDDao_Impl _motionSDDao;

    public volatile PlaceDao_Impl _placeDao;

    public volatile ProfileDao_Impl _profileDao;

    public volatile ShareCameraSuggestionDao_Impl _shareCameraSuggestionDao;

    public volatile StatusDao_Impl _statusDao;

    public volatile StreamBannerDao_Impl _streamBannerDao;

    public volatile VideoStartWithSoundDao_Impl _videoStartWithSoundDao;

    public volatile WiFiDao_Impl _wiFiDao;

    /**
     * Room calls this while the database is being built and uses the returned helper for every
     * later connection. Nothing here opens the file; the callback below does its work only when
     * the helper first opens the database.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The argument 28 is the schema version. RoomOpenHelper compares it with the version
        // stored in the file, and a stored version that is lower makes Room run migrations from
        // the builder. Any change to the CREATE statements or to the expected TableInfo below
        // needs this number raised and the hashes at the end of this call updated.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(28) {
            // Runs on a file that has no schema yet, and again after dropAllTables when Room
            // rebuilds the database destructively. Every statement uses IF NOT EXISTS, so a table
            // that is already present is left as it is and does not make the call fail.
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // device_id is declared NOT NULL in addition to being the primary key, because
                // SQLite on its own allows NULL in a TEXT primary key. The four columns after it
                // follow the order that onValidateSchema expects, although the comparison is by
                // name and not by position.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`device_id` TEXT NOT NULL, `device_name` TEXT, `last_ip` TEXT, `last_used` TEXT, `is_current` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `WiFi` (`wifi_serial` TEXT NOT NULL, `ssid` TEXT, `pw` TEXT, `config_result` INTEGER NOT NULL, `is_retry` INTEGER NOT NULL, PRIMARY KEY(`wifi_serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `GuardZones` (`serial` TEXT NOT NULL, `is_change` INTEGER NOT NULL, `is_result` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
                // Every column of UserProfile is NOT NULL, so an insert that leaves any of its ten
                // columns null fails with a constraint error instead of storing an empty value.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id_user_profile` TEXT NOT NULL, `character_avatar` TEXT NOT NULL, `color_code` TEXT NOT NULL, `name` TEXT NOT NULL, `fk_id_permission` INTEGER NOT NULL, `fk_id_mode_profile` INTEGER NOT NULL, `user_active` INTEGER NOT NULL, `is_rename` INTEGER NOT NULL, `phone_number` TEXT NOT NULL, `place_id` TEXT NOT NULL, PRIMARY KEY(`id_user_profile`))");
                // AUTOINCREMENT makes SQLite hand out ids that always grow and never reuse the id
                // of a deleted row. For example, after rows 1 to 3 are inserted and row 3 is
                // deleted, the next insert gets 4, not 3.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserInformation` (`id_user_info` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT, `name` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HomeBanner` (`id_banner` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_dismiss` INTEGER NOT NULL, `id_fk_user` TEXT)");
                // moment_id is declared last but is the primary key. Its position among the
                // columns does not matter, because validation matches columns by name and uses the
                // key position recorded with each column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StreamMoment` (`moment_name` TEXT, `date` INTEGER, `moment_thumb` TEXT, `moment_type` INTEGER NOT NULL, `moment_time` TEXT, `moment_serial` TEXT, `phone_number` TEXT, `is_read` INTEGER NOT NULL, `is_ignore` INTEGER NOT NULL, `moment_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`name_status` TEXT NOT NULL, `is_success` INTEGER NOT NULL, `message` TEXT, PRIMARY KEY(`name_status`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `CameraV2` (`serial` TEXT NOT NULL, `status` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `name` TEXT, `id_fk_place` TEXT, `id_user_profile` TEXT, `is_basic` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `LastView` (`last_view_serial` TEXT NOT NULL, `thumb` TEXT, `time_created_at` INTEGER NOT NULL, `phone_number` TEXT, PRIMARY KEY(`last_view_serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StreamAccount` (`account_serial` TEXT NOT NULL, `user_name` TEXT, `password_decrypt` TEXT, PRIMARY KEY(`account_serial`))");
                // The key spans two columns, so rows with the same serial_banner_stream and
                // different type_banner_stream values can exist side by side. For example, ("A",
                // 1) and ("A", 2) are two separate rows, while a second ("A", 1) conflicts with
                // the first.
                db.execSQL("CREATE TABLE IF NOT EXISTS `StreamBanner` (`serial_banner_stream` TEXT NOT NULL, `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL, `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL, `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StreamInfo` (`stream_serial` TEXT NOT NULL, `reason_code` INTEGER NOT NULL, `is_livestream` INTEGER NOT NULL, `reason_title` TEXT, `reason_content` TEXT, PRIMARY KEY(`stream_serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `StreamChannel` (`account_serial` TEXT NOT NULL, `is_stream_hd` INTEGER NOT NULL, `default_channel` INTEGER NOT NULL, PRIMARY KEY(`account_serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id_place` TEXT NOT NULL, `name_place` TEXT, `address_place` TEXT, `is_active` INTEGER NOT NULL, `fk_id_user` TEXT, `permission_place` INTEGER NOT NULL, `city` TEXT, `is_update` INTEGER NOT NULL, PRIMARY KEY(`id_place`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdminPlace` (`id_admin` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_admin` TEXT, `name_admin` TEXT, `fk_id_place` TEXT)");
                // The key is the pair (sharer_phone_number, sharer_serial). One phone number can
                // appear once for each serial, and one serial once for each phone number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `CameraShare` (`sharer_phone_number` TEXT NOT NULL, `sharer_user_name` TEXT, `sharer_serial` TEXT NOT NULL, PRIMARY KEY(`sharer_phone_number`, `sharer_serial`))");
                // sharer_name comes first in the column list, but the key order is (sharer_number,
                // serial). That is why validation gives sharer_number key position 1 and serial
                // position 2.
                db.execSQL("CREATE TABLE IF NOT EXISTS `UserSuggestion` (`sharer_name` TEXT, `sharer_number` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`sharer_number`, `serial`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AutoPlaySettings` (`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))");
                // has_sound_on is a nullable INTEGER, so a row can hold three states: NULL, 0 or
                // another number.
                db.execSQL("CREATE TABLE IF NOT EXISTS `VideoSound` (`device_id` TEXT NOT NULL, `has_sound_on` INTEGER, PRIMARY KEY(`device_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `MotionSD` (`path_file` TEXT NOT NULL, `phone_number` TEXT, `serial` TEXT, `date_download` INTEGER, `is_read` INTEGER, PRIMARY KEY(`path_file`))");
                // key and value are quoted with backticks like every other name here, so SQLite
                // reads them as column names and not as keywords.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Config` (`key` TEXT NOT NULL, `value` INTEGER, `phone_number` TEXT, PRIMARY KEY(`key`))");
                // room_master_table holds a single row with the identity hash. Room reads that row
                // on each open to check that the file matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under the fixed id. The hash string must
                // be identical to the first string passed to RoomOpenHelper below; otherwise Room
                // reports an identity mismatch on the next open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '61713e1681c49ff4ccc921dd6ab50c50')");
            }

            // Room calls this during a destructive rebuild and then calls createAllTables. It
            // leaves room_master_table in place, and createAllTables then overwrites its row. No
            // table declares foreign keys, so the order of the drops does not matter.
            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Devices`");
                db.execSQL("DROP TABLE IF EXISTS `WiFi`");
                db.execSQL("DROP TABLE IF EXISTS `GuardZones`");
                db.execSQL("DROP TABLE IF EXISTS `UserProfile`");
                db.execSQL("DROP TABLE IF EXISTS `UserInformation`");
                db.execSQL("DROP TABLE IF EXISTS `HomeBanner`");
                db.execSQL("DROP TABLE IF EXISTS `StreamMoment`");
                db.execSQL("DROP TABLE IF EXISTS `Status`");
                db.execSQL("DROP TABLE IF EXISTS `CameraV2`");
                db.execSQL("DROP TABLE IF EXISTS `LastView`");
                db.execSQL("DROP TABLE IF EXISTS `StreamAccount`");
                db.execSQL("DROP TABLE IF EXISTS `StreamBanner`");
                db.execSQL("DROP TABLE IF EXISTS `StreamInfo`");
                db.execSQL("DROP TABLE IF EXISTS `StreamChannel`");
                db.execSQL("DROP TABLE IF EXISTS `Place`");
                db.execSQL("DROP TABLE IF EXISTS `AdminPlace`");
                db.execSQL("DROP TABLE IF EXISTS `CameraShare`");
                db.execSQL("DROP TABLE IF EXISTS `UserSuggestion`");
                db.execSQL("DROP TABLE IF EXISTS `AutoPlaySettings`");
                db.execSQL("DROP TABLE IF EXISTS `VideoSound`");
                db.execSQL("DROP TABLE IF EXISTS `MotionSD`");
                db.execSQL("DROP TABLE IF EXISTS `Config`");
            }

            // After first creation only the builder's callbacks run here. The tables and identity
            // row are already written by createAllTables.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // mCallbacks is null when the builder registered no callbacks, so this check
                // prevents a NullPointerException. The loop reads the list size once and calls the
                // callbacks in the order they were registered.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            // The order of steps matters here. The connection is stored first, then the
            // invalidation tracker is set up on it, and only then do the builder's callbacks run,
            // so a callback that queries or observes tables already has change tracking in place.
            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is the handle that the rest of the database class uses for this
                // connection, so it is assigned before anything else on open can need it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Runs before any migration step. It removes the full-text-search sync triggers that
            // Room manages, so a migration does not trip over them; none of the tables created
            // above is a full-text table.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // This is left empty because onPreMigrate removes no triggers that a table here would
            // need back, and the schema has no full-text tables to rebuild.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            // Called after a new file is created and after migrations run. Each block builds the
            // expected TableInfo for one table, reads the real table and compares the two. The
            // method returns a failing result at the first table that differs, so tables further
            // down are not checked in that pass.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The initial capacity of each column map matches that table's column count, 5
                // here for Devices. The value only sizes the map and does not limit how many
                // entries can be put in it.
                final HashMap<String, TableInfo.Column> _columnsDevices = new HashMap<String, TableInfo.Column>(5);
                // In TableInfo.Column, the boolean is NOT NULL and the int after it is the column's
                // 1-based position in the primary key, and 0 means it is not part of the key.
                // Each entry must match the CREATE statement above exactly, or validation rejects
                // the database.
                _columnsDevices.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevices.put("device_name", new TableInfo.Column("device_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevices.put("last_ip", new TableInfo.Column("last_ip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevices.put("last_used", new TableInfo.Column("last_used", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDevices.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Every table in this schema has an empty foreign-key set and an empty index set.
                // A real index or foreign key added to a table must also be listed in that table's
                // sets, or the comparison fails.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDevices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDevices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDevices = new TableInfo("Devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
                // TableInfo.read takes the live columns, foreign keys and indices from SQLite. For
                // a table that does not exist it finds no columns, so the comparison below fails
                // for that table.
                final TableInfo _existingDevices = TableInfo.read(db, "Devices");
                // TableInfo equality compares the table name, the columns (name, type affinity,
                // NOT NULL and key position), the foreign keys and the indices. A change to a
                // column's nullability alone is therefore enough to fail this check.
                if (!_infoDevices.equals(_existingDevices)) {
                    // The message names the table and the entity class it is checked against, and
                    // prints both the expected and the found description. RoomOpenHelper turns a
                    // failing result into an error that carries this text.
                    return new RoomOpenHelper.ValidationResult(false, "Devices(vn.belvelin.camera.data.dbRoom.model.devices.RDevices).\n"
                            + " Expected:\n" + _infoDevices + "\n"
                            + " Found:\n" + _existingDevices);
                }
                // WiFi has five columns with wifi_serial as the only key column. config_result and
                // is_retry are NOT NULL, while ssid and pw may be null.
                final HashMap<String, TableInfo.Column> _columnsWiFi = new HashMap<String, TableInfo.Column>(5);
                _columnsWiFi.put("wifi_serial", new TableInfo.Column("wifi_serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWiFi.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWiFi.put("pw", new TableInfo.Column("pw", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWiFi.put("config_result", new TableInfo.Column("config_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWiFi.put("is_retry", new TableInfo.Column("is_retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWiFi = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWiFi = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoWiFi = new TableInfo("WiFi", _columnsWiFi, _foreignKeysWiFi, _indicesWiFi);
                final TableInfo _existingWiFi = TableInfo.read(db, "WiFi");
                if (!_infoWiFi.equals(_existingWiFi)) {
                    return new RoomOpenHelper.ValidationResult(false, "WiFi(vn.belvelin.camera.data.dbRoom.model.wifi.RWiFi).\n"
                            + " Expected:\n" + _infoWiFi + "\n"
                            + " Found:\n" + _existingWiFi);
                }
                // GuardZones has three columns keyed on serial, and both of its INTEGER flags are
                // NOT NULL.
                final HashMap<String, TableInfo.Column> _columnsGuardZones = new HashMap<String, TableInfo.Column>(3);
                _columnsGuardZones.put("serial", new TableInfo.Column("serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGuardZones.put("is_change", new TableInfo.Column("is_change", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsGuardZones.put("is_result", new TableInfo.Column("is_result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGuardZones = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGuardZones = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoGuardZones = new TableInfo("GuardZones", _columnsGuardZones, _foreignKeysGuardZones, _indicesGuardZones);
                final TableInfo _existingGuardZones = TableInfo.read(db, "GuardZones");
                if (!_infoGuardZones.equals(_existingGuardZones)) {
                    return new RoomOpenHelper.ValidationResult(false, "GuardZones(vn.belvelin.camera.data.dbRoom.model.guardZones.RGuardZones).\n"
                            + " Expected:\n" + _infoGuardZones + "\n"
                            + " Found:\n" + _existingGuardZones);
                }
                // UserProfile is the one table where every column is marked NOT NULL, so each of
                // its ten entries passes true for that flag.
                final HashMap<String, TableInfo.Column> _columnsUserProfile = new HashMap<String, TableInfo.Column>(10);
                _columnsUserProfile.put("id_user_profile", new TableInfo.Column("id_user_profile", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("character_avatar", new TableInfo.Column("character_avatar", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("color_code", new TableInfo.Column("color_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("fk_id_permission", new TableInfo.Column("fk_id_permission", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("fk_id_mode_profile", new TableInfo.Column("fk_id_mode_profile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("user_active", new TableInfo.Column("user_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("is_rename", new TableInfo.Column("is_rename", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserProfile.put("place_id", new TableInfo.Column("place_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserProfile = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserProfile = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserProfile = new TableInfo("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
                final TableInfo _existingUserProfile = TableInfo.read(db, "UserProfile");
                if (!_infoUserProfile.equals(_existingUserProfile)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserProfile(vn.belvelin.camera.data.dbRoom.entities.ProfileRoom).\n"
                            + " Expected:\n" + _infoUserProfile + "\n"
                            + " Found:\n" + _existingUserProfile);
                }
                // id_user_info is recorded as INTEGER, NOT NULL and key position 1. AUTOINCREMENT
                // is not part of this description, so only those three properties are compared for
                // it.
                final HashMap<String, TableInfo.Column> _columnsUserInformation = new HashMap<String, TableInfo.Column>(3);
                _columnsUserInformation.put("id_user_info", new TableInfo.Column("id_user_info", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInformation.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserInformation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserInformation = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserInformation = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserInformation = new TableInfo("UserInformation", _columnsUserInformation, _foreignKeysUserInformation, _indicesUserInformation);
                final TableInfo _existingUserInformation = TableInfo.read(db, "UserInformation");
                if (!_infoUserInformation.equals(_existingUserInformation)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserInformation(vn.belvelin.camera.data.dbRoom.model.v16.user.RUserInformation).\n"
                            + " Expected:\n" + _infoUserInformation + "\n"
                            + " Found:\n" + _existingUserInformation);
                }
                // HomeBanner requires time_dismiss but allows id_fk_user to be null, which matches
                // its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsHomeBanner = new HashMap<String, TableInfo.Column>(3);
                _columnsHomeBanner.put("id_banner", new TableInfo.Column("id_banner", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("time_dismiss", new TableInfo.Column("time_dismiss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsHomeBanner.put("id_fk_user", new TableInfo.Column("id_fk_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHomeBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHomeBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHomeBanner = new TableInfo("HomeBanner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
                final TableInfo _existingHomeBanner = TableInfo.read(db, "HomeBanner");
                if (!_infoHomeBanner.equals(_existingHomeBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "HomeBanner(vn.belvelin.camera.data.dbRoom.model.v16.user.RHomeBanner).\n"
                            + " Expected:\n" + _infoHomeBanner + "\n"
                            + " Found:\n" + _existingHomeBanner);
                }
                // StreamMoment has ten entries. moment_id is the only key column, and moment_type,
                // is_read and is_ignore are the only other NOT NULL columns; date and moment_time
                // may be null.
                final HashMap<String, TableInfo.Column> _columnsStreamMoment = new HashMap<String, TableInfo.Column>(10);
                _columnsStreamMoment.put("moment_name", new TableInfo.Column("moment_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("moment_thumb", new TableInfo.Column("moment_thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("moment_type", new TableInfo.Column("moment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("moment_time", new TableInfo.Column("moment_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("moment_serial", new TableInfo.Column("moment_serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("is_read", new TableInfo.Column("is_read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("is_ignore", new TableInfo.Column("is_ignore", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamMoment.put("moment_id", new TableInfo.Column("moment_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamMoment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamMoment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamMoment = new TableInfo("StreamMoment", _columnsStreamMoment, _foreignKeysStreamMoment, _indicesStreamMoment);
                final TableInfo _existingStreamMoment = TableInfo.read(db, "StreamMoment");
                if (!_infoStreamMoment.equals(_existingStreamMoment)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamMoment(vn.belvelin.camera.data.dbRoom.entities.MomentRoom).\n"
                            + " Expected:\n" + _infoStreamMoment + "\n"
                            + " Found:\n" + _existingStreamMoment);
                }
                // Status is keyed on name_status, so each status name holds at most one row, and
                // is_success is required.
                final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(3);
                _columnsStatus.put("name_status", new TableInfo.Column("name_status", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatus.put("is_success", new TableInfo.Column("is_success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatus.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
                final TableInfo _existingStatus = TableInfo.read(db, "Status");
                if (!_infoStatus.equals(_existingStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "Status(vn.belvelin.camera.data.dbRoom.model.v16.status.RStatus).\n"
                            + " Expected:\n" + _infoStatus + "\n"
                            + " Found:\n" + _existingStatus);
                }
                // CameraV2 is keyed on serial. status, owner and is_basic are NOT NULL, while
                // name, id_fk_place and id_user_profile may be null.
                final HashMap<String, TableInfo.Column> _columnsCameraV2 = new HashMap<String, TableInfo.Column>(7);
                _columnsCameraV2.put("serial", new TableInfo.Column("serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("owner", new TableInfo.Column("owner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("id_fk_place", new TableInfo.Column("id_fk_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("id_user_profile", new TableInfo.Column("id_user_profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraV2.put("is_basic", new TableInfo.Column("is_basic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCameraV2 = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCameraV2 = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCameraV2 = new TableInfo("CameraV2", _columnsCameraV2, _foreignKeysCameraV2, _indicesCameraV2);
                final TableInfo _existingCameraV2 = TableInfo.read(db, "CameraV2");
                if (!_infoCameraV2.equals(_existingCameraV2)) {
                    return new RoomOpenHelper.ValidationResult(false, "CameraV2(vn.belvelin.camera.data.dbRoom.model.v16.camera.RCameraV2).\n"
                            + " Expected:\n" + _infoCameraV2 + "\n"
                            + " Found:\n" + _existingCameraV2);
                }
                // LastView is keyed on last_view_serial and requires time_created_at; thumb and
                // phone_number may be null.
                final HashMap<String, TableInfo.Column> _columnsLastView = new HashMap<String, TableInfo.Column>(4);
                _columnsLastView.put("last_view_serial", new TableInfo.Column("last_view_serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastView.put("thumb", new TableInfo.Column("thumb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastView.put("time_created_at", new TableInfo.Column("time_created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsLastView.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysLastView = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesLastView = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoLastView = new TableInfo("LastView", _columnsLastView, _foreignKeysLastView, _indicesLastView);
                final TableInfo _existingLastView = TableInfo.read(db, "LastView");
                if (!_infoLastView.equals(_existingLastView)) {
                    return new RoomOpenHelper.ValidationResult(false, "LastView(vn.belvelin.camera.data.dbRoom.model.v16.camera.RLastViewV2).\n"
                            + " Expected:\n" + _infoLastView + "\n"
                            + " Found:\n" + _existingLastView);
                }
                // StreamAccount has three columns keyed on account_serial, and both other columns
                // may be null.
                final HashMap<String, TableInfo.Column> _columnsStreamAccount = new HashMap<String, TableInfo.Column>(3);
                _columnsStreamAccount.put("account_serial", new TableInfo.Column("account_serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamAccount.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamAccount.put("password_decrypt", new TableInfo.Column("password_decrypt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamAccount = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamAccount = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamAccount = new TableInfo("StreamAccount", _columnsStreamAccount, _foreignKeysStreamAccount, _indicesStreamAccount);
                final TableInfo _existingStreamAccount = TableInfo.read(db, "StreamAccount");
                if (!_infoStreamAccount.equals(_existingStreamAccount)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamAccount(vn.belvelin.camera.data.dbRoom.model.v16.camera.RAccountV2).\n"
                            + " Expected:\n" + _infoStreamAccount + "\n"
                            + " Found:\n" + _existingStreamAccount);
                }
                // StreamBanner gives key position 1 to serial_banner_stream and 2 to
                // type_banner_stream, matching the order in its PRIMARY KEY clause. Swapping the
                // two positions would fail validation even though the same columns form the key.
                final HashMap<String, TableInfo.Column> _columnsStreamBanner = new HashMap<String, TableInfo.Column>(7);
                _columnsStreamBanner.put("serial_banner_stream", new TableInfo.Column("serial_banner_stream", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("is_show_banner", new TableInfo.Column("is_show_banner", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("content_banner", new TableInfo.Column("content_banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("btn_label_banner", new TableInfo.Column("btn_label_banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("btn_action_banner", new TableInfo.Column("btn_action_banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("type_banner_stream", new TableInfo.Column("type_banner_stream", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamBanner.put("time_dismiss", new TableInfo.Column("time_dismiss", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamBanner = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamBanner = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamBanner = new TableInfo("StreamBanner", _columnsStreamBanner, _foreignKeysStreamBanner, _indicesStreamBanner);
                final TableInfo _existingStreamBanner = TableInfo.read(db, "StreamBanner");
                if (!_infoStreamBanner.equals(_existingStreamBanner)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamBanner(vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamBanner).\n"
                            + " Expected:\n" + _infoStreamBanner + "\n"
                            + " Found:\n" + _existingStreamBanner);
                }
                // StreamInfo is keyed on stream_serial and requires reason_code and is_livestream;
                // reason_title and reason_content may be null.
                final HashMap<String, TableInfo.Column> _columnsStreamInfo = new HashMap<String, TableInfo.Column>(5);
                _columnsStreamInfo.put("stream_serial", new TableInfo.Column("stream_serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamInfo.put("reason_code", new TableInfo.Column("reason_code", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamInfo.put("is_livestream", new TableInfo.Column("is_livestream", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamInfo.put("reason_title", new TableInfo.Column("reason_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamInfo.put("reason_content", new TableInfo.Column("reason_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamInfo = new TableInfo("StreamInfo", _columnsStreamInfo, _foreignKeysStreamInfo, _indicesStreamInfo);
                final TableInfo _existingStreamInfo = TableInfo.read(db, "StreamInfo");
                if (!_infoStreamInfo.equals(_existingStreamInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamInfo(vn.belvelin.camera.data.dbRoom.model.v16.camera.RStreamInfoV2).\n"
                            + " Expected:\n" + _infoStreamInfo + "\n"
                            + " Found:\n" + _existingStreamInfo);
                }
                // StreamChannel also uses a column named account_serial as its key, but it is a
                // separate table from StreamAccount; validation checks each table on its own.
                final HashMap<String, TableInfo.Column> _columnsStreamChannel = new HashMap<String, TableInfo.Column>(3);
                _columnsStreamChannel.put("account_serial", new TableInfo.Column("account_serial", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamChannel.put("is_stream_hd", new TableInfo.Column("is_stream_hd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStreamChannel.put("default_channel", new TableInfo.Column("default_channel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStreamChannel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStreamChannel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStreamChannel = new TableInfo("StreamChannel", _columnsStreamChannel, _foreignKeysStreamChannel, _indicesStreamChannel);
                final TableInfo _existingStreamChannel = TableInfo.read(db, "StreamChannel");
                if (!_infoStreamChannel.equals(_existingStreamChannel)) {
                    return new RoomOpenHelper.ValidationResult(false, "StreamChannel(vn.belvelin.camera.data.dbRoom.model.v16.camera.RChannelV2).\n"
                            + " Expected:\n" + _infoStreamChannel + "\n"
                            + " Found:\n" + _existingStreamChannel);
                }
                // Place has eight columns keyed on id_place, with is_active, permission_place and
                // is_update required.
                final HashMap<String, TableInfo.Column> _columnsPlace = new HashMap<String, TableInfo.Column>(8);
                _columnsPlace.put("id_place", new TableInfo.Column("id_place", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("name_place", new TableInfo.Column("name_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("address_place", new TableInfo.Column("address_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("fk_id_user", new TableInfo.Column("fk_id_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("permission_place", new TableInfo.Column("permission_place", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPlace.put("is_update", new TableInfo.Column("is_update", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPlace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPlace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPlace = new TableInfo("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
                final TableInfo _existingPlace = TableInfo.read(db, "Place");
                if (!_infoPlace.equals(_existingPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "Place(vn.belvelin.camera.data.dbRoom.model.v16.place.RPlace).\n"
                            + " Expected:\n" + _infoPlace + "\n"
                            + " Found:\n" + _existingPlace);
                }
                // AdminPlace uses an autoincrement id_admin key. fk_id_place is a plain TEXT
                // column here, because the foreign-key set stays empty.
                final HashMap<String, TableInfo.Column> _columnsAdminPlace = new HashMap<String, TableInfo.Column>(4);
                _columnsAdminPlace.put("id_admin", new TableInfo.Column("id_admin", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdminPlace.put("phone_admin", new TableInfo.Column("phone_admin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdminPlace.put("name_admin", new TableInfo.Column("name_admin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdminPlace.put("fk_id_place", new TableInfo.Column("fk_id_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdminPlace = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdminPlace = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAdminPlace = new TableInfo("AdminPlace", _columnsAdminPlace, _foreignKeysAdminPlace, _indicesAdminPlace);
                final TableInfo _existingAdminPlace = TableInfo.read(db, "AdminPlace");
                if (!_infoAdminPlace.equals(_existingAdminPlace)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdminPlace(vn.belvelin.camera.data.dbRoom.model.v16.place.RPlaceAdmin).\n"
                            + " Expected:\n" + _infoAdminPlace + "\n"
                            + " Found:\n" + _existingAdminPlace);
                }
                // CameraShare gives key positions 1 and 2 to sharer_phone_number and
                // sharer_serial; sharer_user_name is the only column that may be null.
                final HashMap<String, TableInfo.Column> _columnsCameraShare = new HashMap<String, TableInfo.Column>(3);
                _columnsCameraShare.put("sharer_phone_number", new TableInfo.Column("sharer_phone_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraShare.put("sharer_user_name", new TableInfo.Column("sharer_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCameraShare.put("sharer_serial", new TableInfo.Column("sharer_serial", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCameraShare = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCameraShare = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCameraShare = new TableInfo("CameraShare", _columnsCameraShare, _foreignKeysCameraShare, _indicesCameraShare);
                final TableInfo _existingCameraShare = TableInfo.read(db, "CameraShare");
                if (!_infoCameraShare.equals(_existingCameraShare)) {
                    return new RoomOpenHelper.ValidationResult(false, "CameraShare(vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RCameraShares).\n"
                            + " Expected:\n" + _infoCameraShare + "\n"
                            + " Found:\n" + _existingCameraShare);
                }
                // UserSuggestion lists sharer_name first with key position 0, then sharer_number
                // at position 1 and serial at position 2.
                final HashMap<String, TableInfo.Column> _columnsUserSuggestion = new HashMap<String, TableInfo.Column>(3);
                _columnsUserSuggestion.put("sharer_name", new TableInfo.Column("sharer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSuggestion.put("sharer_number", new TableInfo.Column("sharer_number", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUserSuggestion.put("serial", new TableInfo.Column("serial", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSuggestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSuggestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSuggestion = new TableInfo("UserSuggestion", _columnsUserSuggestion, _foreignKeysUserSuggestion, _indicesUserSuggestion);
                final TableInfo _existingUserSuggestion = TableInfo.read(db, "UserSuggestion");
                if (!_infoUserSuggestion.equals(_existingUserSuggestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserSuggestion(vn.belvelin.camera.data.dbRoom.model.v16.shareCamera.RUserSuggestion).\n"
                            + " Expected:\n" + _infoUserSuggestion + "\n"
                            + " Found:\n" + _existingUserSuggestion);
                }
                // AutoPlaySettings is keyed on config_id, an INTEGER without AUTOINCREMENT, so the
                // inserted rows supply their own ids.
                final HashMap<String, TableInfo.Column> _columnsAutoPlaySettings = new HashMap<String, TableInfo.Column>(3);
                _columnsAutoPlaySettings.put("config_id", new TableInfo.Column("config_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAutoPlaySettings.put("config_name", new TableInfo.Column("config_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAutoPlaySettings.put("config_active", new TableInfo.Column("config_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAutoPlaySettings = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAutoPlaySettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAutoPlaySettings = new TableInfo("AutoPlaySettings", _columnsAutoPlaySettings, _foreignKeysAutoPlaySettings, _indicesAutoPlaySettings);
                final TableInfo _existingAutoPlaySettings = TableInfo.read(db, "AutoPlaySettings");
                if (!_infoAutoPlaySettings.equals(_existingAutoPlaySettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "AutoPlaySettings(vn.belvelin.camera.data.dbRoom.model.autoPlaySettings.RAutoPlaySettings).\n"
                            + " Expected:\n" + _infoAutoPlaySettings + "\n"
                            + " Found:\n" + _existingAutoPlaySettings);
                }
                // VideoSound has two columns, and has_sound_on is passed false for NOT NULL, which
                // keeps the NULL state allowed by its CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsVideoSound = new HashMap<String, TableInfo.Column>(2);
                _columnsVideoSound.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVideoSound.put("has_sound_on", new TableInfo.Column("has_sound_on", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVideoSound = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVideoSound = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoVideoSound = new TableInfo("VideoSound", _columnsVideoSound, _foreignKeysVideoSound, _indicesVideoSound);
                final TableInfo _existingVideoSound = TableInfo.read(db, "VideoSound");
                if (!_infoVideoSound.equals(_existingVideoSound)) {
                    return new RoomOpenHelper.ValidationResult(false, "VideoSound(vn.belvelin.camera.data.dbRoom.entities.VideoSoundRoom).\n"
                            + " Expected:\n" + _infoVideoSound + "\n"
                            + " Found:\n" + _existingVideoSound);
                }
                // MotionSD is keyed on path_file, and its other four columns, including
                // date_download and is_read, are all nullable.
                final HashMap<String, TableInfo.Column> _columnsMotionSD = new HashMap<String, TableInfo.Column>(5);
                _columnsMotionSD.put("path_file", new TableInfo.Column("path_file", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionSD.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionSD.put("serial", new TableInfo.Column("serial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionSD.put("date_download", new TableInfo.Column("date_download", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMotionSD.put("is_read", new TableInfo.Column("is_read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMotionSD = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMotionSD = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMotionSD = new TableInfo("MotionSD", _columnsMotionSD, _foreignKeysMotionSD, _indicesMotionSD);
                final TableInfo _existingMotionSD = TableInfo.read(db, "MotionSD");
                if (!_infoMotionSD.equals(_existingMotionSD)) {
                    return new RoomOpenHelper.ValidationResult(false, "MotionSD(vn.belvelin.camera.data.dbRoom.entities.MotionSDRoom).\n"
                            + " Expected:\n" + _infoMotionSD + "\n"
                            + " Found:\n" + _existingMotionSD);
                }
                // Config is keyed on key, so each key holds at most one row whatever phone_number
                // it carries. value is a nullable INTEGER.
                final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(3);
                _columnsConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsConfig.put("phone_number", new TableInfo.Column("phone_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoConfig = new TableInfo("Config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
                final TableInfo _existingConfig = TableInfo.read(db, "Config");
                if (!_infoConfig.equals(_existingConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "Config(vn.belvelin.camera.data.dbRoom.entities.ConfigRoom).\n"
                            + " Expected:\n" + _infoConfig + "\n"
                            + " Found:\n" + _existingConfig);
                }
                // Reached only when all 22 tables matched their expected descriptions, so the
                // database is accepted and opening goes on.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "61713e1681c49ff4ccc921dd6ab50c50", "e79c0ebe3d460d40288a27a3cecdd91f");
        // The helper configuration carries the application context, the database name from the
        // builder and the callback above. A null name makes the platform open helper create an
        // in-memory database rather than a file.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory comes from the builder configuration, so the SQLite backend in use is chosen
        // by the builder and not by this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * The tracker watches exactly the tables named in the last argument. A table left out of that
     * list sends no change notifications to observers even when it exists and is written to.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // This map is empty because no table here is a full-text table with a shadow content
        // table.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // This map is empty because the schema declares no views, so no view has underlying tables
        // to track.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // This list must contain the same 22 names as createAllTables. A name that is listed here
        // but missing from the schema, or the other way round, leaves the tracker out of step with
        // the real tables.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Devices","WiFi","GuardZones","UserProfile","UserInformation","HomeBanner","StreamMoment","Status","CameraV2","LastView","StreamAccount","StreamBanner","StreamInfo","StreamChannel","Place","AdminPlace","CameraShare","UserSuggestion","AutoPlaySettings","VideoSound","MotionSD","Config");
    }

    /**
     * Room checks this map to decide which type converters each DAO needs from the builder. Every
     * one of the 19 DAOs maps to an empty list here, so none of them requires a converter.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A DAO that is missing from this map is simply not checked for converters. Each new DAO
        // therefore gets its own entry.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DevicesDao.class, Collections.emptyList());
        _typeConvertersMap.put(WiFiDao.class, Collections.emptyList());
        _typeConvertersMap.put(GuardZonesDao.class, Collections.emptyList());
        _typeConvertersMap.put(ProfileDao.class, Collections.emptyList());
        _typeConvertersMap.put(CameraV2Dao.class, Collections.emptyList());
        _typeConvertersMap.put(LastViewV2Dao.class, Collections.emptyList());
        _typeConvertersMap.put(HomeBannerDao.class, Collections.emptyList());
        _typeConvertersMap.put(StreamBannerDao.class, Collections.emptyList());
        _typeConvertersMap.put(AccountV2Dao.class, Collections.emptyList());
        _typeConvertersMap.put(MomentDao.class, Collections.emptyList());
        _typeConvertersMap.put(PlaceDao.class, Collections.emptyList());
        _typeConvertersMap.put(StatusDao.class, Collections.emptyList());
        _typeConvertersMap.put(AdminPlaceDao.class, Collections.emptyList());
        _typeConvertersMap.put(CameraShareDao.class, Collections.emptyList());
        _typeConvertersMap.put(ShareCameraSuggestionDao.class, Collections.emptyList());
        _typeConvertersMap.put(AutoPlayConfigDao.class, Collections.emptyList());
        _typeConvertersMap.put(VideoStartWithSoundDao.class, Collections.emptyList());
        _typeConvertersMap.put(MotionSDDao.class, Collections.emptyList());
        _typeConvertersMap.put(ConfigDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    /**
     * No auto-migration spec classes are required, so the builder does not need any spec instances
     * to be supplied.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * This returns an empty list, so moving from an older schema version depends only on
     * migrations and fallback settings given to the builder.
     */
    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return Arrays.asList();
    }

    /**
     * Empties every table in one transaction; the schema and room_master_table stay.
     */
    @Override
    public void clearAllTables() {
        // The first argument is false because no table declares a foreign key, so the clear can
        // delete the tables in any order without foreign-key handling. The 22 names match the
        // tracker's list, so observers of each cleared table are notified.
        performClear(false, "Devices", "WiFi", "GuardZones", "UserProfile", "UserInformation", "HomeBanner", "StreamMoment", "Status", "CameraV2", "LastView", "StreamAccount", "StreamBanner", "StreamInfo", "StreamChannel", "Place", "AdminPlace", "CameraShare", "UserSuggestion", "AutoPlaySettings", "VideoSound", "MotionSD", "Config");
    }

    /**
     * This is the pattern that every getter below follows: a lock-free read on the fast path, then
     * a synchronized check-and-create on the first call. Every caller of a given database
     * therefore gets one shared DAO instance.
     */
    @Override
    public DevicesDao getDevicesDao() {
        // Once the field is set, this read returns the cached DAO without taking the lock, which
        // is the usual path after the first call.
        if (_devicesDao != null) {
            return _devicesDao;
        } else {
            // The lock is taken on this database object, so the first call of any of the 19
            // getters serializes against the first call of the others.
            synchronized(this) {
                // This second check is needed because another thread may have created the DAO
                // between the first check and acquiring the lock. Without it, two instances could
                // be built and one caller would keep a different object.
                if(_devicesDao == null) {
                    _devicesDao = new DevicesDao_Impl(this);
                }
                // The return sits inside the synchronized block, so the value returned is the one
                // this thread either created or found already stored.
                return _devicesDao;
            }
        }
    }

    /**
     * Each DAO receives this database in its constructor, so all of them share the same connection
     * pool and invalidation tracker.
     */
    @Override
    public WiFiDao getWiFiDao() {
        if (_wiFiDao != null) {
            return _wiFiDao;
        } else {
            synchronized(this) {
                if(_wiFiDao == null) {
                    _wiFiDao = new WiFiDao_Impl(this);
                }
                return _wiFiDao;
            }
        }
    }

    @Override
    public GuardZonesDao getGuardZonesDao() {
        if (_guardZonesDao != null) {
            return _guardZonesDao;
        } else {
            synchronized(this) {
                if(_guardZonesDao == null) {
                    _guardZonesDao = new GuardZonesDao_Impl(this);
                }
                return _guardZonesDao;
            }
        }
    }

    @Override
    public ProfileDao getProfileDao() {
        if (_profileDao != null) {
            return _profileDao;
        } else {
            synchronized(this) {
                if(_profileDao == null) {
                    _profileDao = new ProfileDao_Impl(this);
                }
                return _profileDao;
            }
        }
    }

    @Override
    public CameraV2Dao getCameraV2Dao() {
        if (_cameraV2Dao != null) {
            return _cameraV2Dao;
        } else {
            synchronized(this) {
                if(_cameraV2Dao == null) {
                    _cameraV2Dao = new CameraV2Dao_Impl(this);
                }
                return _cameraV2Dao;
            }
        }
    }

    @Override
    public LastViewV2Dao getLastViewV2Dao() {
        if (_lastViewV2Dao != null) {
            return _lastViewV2Dao;
        } else {
            synchronized(this) {
                if(_lastViewV2Dao == null) {
                    _lastViewV2Dao = new LastViewV2Dao_Impl(this);
                }
                return _lastViewV2Dao;
            }
        }
    }

    @Override
    public HomeBannerDao getHomeBannerDao() {
        if (_homeBannerDao != null) {
            return _homeBannerDao;
        } else {
            synchronized(this) {
                if(_homeBannerDao == null) {
                    _homeBannerDao = new HomeBannerDao_Impl(this);
                }
                return _homeBannerDao;
            }
        }
    }

    @Override
    public StreamBannerDao getStreamBannerDao() {
        if (_streamBannerDao != null) {
            return _streamBannerDao;
        } else {
            synchronized(this) {
                if(_streamBannerDao == null) {
                    _streamBannerDao = new StreamBannerDao_Impl(this);
                }
                return _streamBannerDao;
            }
        }
    }

    /**
     * The order of the getters and the order of the fields are independent; each getter touches
     * only its own field.
     */
    @Override
    public AccountV2Dao getAccountV2Dao() {
        if (_accountV2Dao != null) {
            return _accountV2Dao;
        } else {
            synchronized(this) {
                if(_accountV2Dao == null) {
                    _accountV2Dao = new AccountV2Dao_Impl(this);
                }
                return _accountV2Dao;
            }
        }
    }

    @Override
    public MomentDao getMomentDao() {
        if (_momentDao != null) {
            return _momentDao;
        } else {
            synchronized(this) {
                if(_momentDao == null) {
                    _momentDao = new MomentDao_Impl(this);
                }
                return _momentDao;
            }
        }
    }

    @Override
    public PlaceDao getPlaceDao() {
        if (_placeDao != null) {
            return _placeDao;
        } else {
            synchronized(this) {
                if(_placeDao == null) {
                    _placeDao = new PlaceDao_Impl(this);
                }
                return _placeDao;
            }
        }
    }

    @Override
    public StatusDao getStatusDao() {
        if (_statusDao != null) {
            return _statusDao;
        } else {
            synchronized(this) {
                if(_statusDao == null) {
                    _statusDao = new StatusDao_Impl(this);
                }
                return _statusDao;
            }
        }
    }

    @Override
    public AdminPlaceDao getAdminPlaceDao() {
        if (_adminPlaceDao != null) {
            return _adminPlaceDao;
        } else {
            synchronized(this) {
                if(_adminPlaceDao == null) {
                    _adminPlaceDao = new AdminPlaceDao_Impl(this);
                }
                return _adminPlaceDao;
            }
        }
    }

    @Override
    public CameraShareDao getCameraShareDao() {
        if (_cameraShareDao != null) {
            return _cameraShareDao;
        } else {
            synchronized(this) {
                if(_cameraShareDao == null) {
                    _cameraShareDao = new CameraShareDao_Impl(this);
                }
                return _cameraShareDao;
            }
        }
    }

    @Override
    public ShareCameraSuggestionDao getShareCameraSuggestionDao() {
        if (_shareCameraSuggestionDao != null) {
            return _shareCameraSuggestionDao;
        } else {
            synchronized(this) {
                if(_shareCameraSuggestionDao == null) {
                    _shareCameraSuggestionDao = new ShareCameraSuggestionDao_Impl(this);
                }
                return _shareCameraSuggestionDao;
            }
        }
    }

    @Override
    public AutoPlayConfigDao getAutoPlayConfigDao() {
        if (_autoPlayConfigDao != null) {
            return _autoPlayConfigDao;
        } else {
            synchronized(this) {
                if(_autoPlayConfigDao == null) {
                    _autoPlayConfigDao = new AutoPlayConfigDao_Impl(this);
                }
                return _autoPlayConfigDao;
            }
        }
    }

    @Override
    public VideoStartWithSoundDao getVideoStartWithSoundDao() {
        if (_videoStartWithSoundDao != null) {
            return _videoStartWithSoundDao;
        } else {
            synchronized(this) {
                if(_videoStartWithSoundDao == null) {
                    _videoStartWithSoundDao = new VideoStartWithSoundDao_Impl(this);
                }
                return _videoStartWithSoundDao;
            }
        }
    }

    @Override
    public MotionSDDao getMotionSDDao() {
        if (_motionSDDao != null) {
            return _motionSDDao;
        } else {
            synchronized(this) {
                if(_motionSDDao == null) {
                    _motionSDDao = new MotionSDDao_Impl(this);
                }
                return _motionSDDao;
            }
        }
    }

    /**
     * A new DAO needs three things to be added: a volatile field, a getter in this pattern, and an
     * entry in getRequiredTypeConverters.
     */
    @Override
    public ConfigDao getConfigDao() {
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDao_Impl(this);
                }
                return _configDao;
            }
        }
    }
}
