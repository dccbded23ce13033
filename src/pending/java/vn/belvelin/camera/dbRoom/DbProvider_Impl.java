/*
 * Builds and checks a fixed 23-table SQLite schema and hands out lazily created data-access
 * objects, each built around this instance. Method f wraps an anonymous callback: its a creates
 * every table plus room_master_table, its b drops the same 23 tables, its d stores the opened
 * handle in field a and calls a on each entry of h, and its g compares each live table against an
 * expected description. The table names in e, the CREATE and DROP statements and the checks in g
 * list the same 23 tables in the same order, so a table added or renamed in one place must change
 * in all four. The 21 getters share the instance lock and cache their objects in volatile fields.
 */
package vn.belvelin.camera.dbRoom;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import app.data.local.db.dao.InboxDao;
import app.data.local.db.dao.InboxDaoImpl;
import app.data.local.db.dao.MovementDetectDao;
import app.data.local.db.dao.MovementDetectDaoImpl;
import app.data.local.db.dao.PlaceDao;
import app.data.local.db.dao.PlaceDaoImpl;
import app.data.local.db.dao.SettingDao;
import app.data.local.db.dao.SettingDaoImpl;
import app.data.local.db.dao.room.AlarmDao;
import app.data.local.db.dao.room.AlarmDaoImpl;
import app.data.local.db.dao.room.AttachFieldDao;
import app.data.local.db.dao.room.AttachFieldDaoImpl;
import app.data.local.db.dao.room.CameraDao;
import app.data.local.db.dao.room.CameraDaoImpl;
import app.data.local.db.dao.room.DeviceDao;
import app.data.local.db.dao.room.DeviceDaoImpl;
import app.data.local.db.dao.room.GuardZoneDao;
import app.data.local.db.dao.room.GuardZoneDaoImpl;
import app.data.local.db.dao.room.HomeBannerDao;
import app.data.local.db.dao.room.HomeBannerDaoImpl;
import app.data.local.db.dao.room.LiveCameraDao;
import app.data.local.db.dao.room.LiveCameraDaoImpl;
import app.data.local.db.dao.room.MomentDao;
import app.data.local.db.dao.room.MomentDaoImpl;
import app.data.local.db.dao.room.PermissionDao;
import app.data.local.db.dao.room.PermissionDaoImpl;
import app.data.local.db.dao.room.ProfileDao;
import app.data.local.db.dao.room.ProfileDaoImpl;
import app.data.local.db.dao.room.SessionDao;
import app.data.local.db.dao.room.SessionDaoImpl;
import app.data.local.db.dao.room.ShareDao;
import app.data.local.db.dao.room.ShareDaoImpl;
import app.data.local.db.dao.room.StatusDao;
import app.data.local.db.dao.room.StatusDaoImpl;
import app.data.local.db.dao.room.StreamDao;
import app.data.local.db.dao.room.StreamDaoImpl;
import app.data.local.db.dao.room.SuggestionDao;
import app.data.local.db.dao.room.SuggestionDaoImpl;
import app.data.local.db.dao.room.UserDao;
import app.data.local.db.dao.room.UserDaoImpl;
import app.data.local.db.dao.room.WifiDao;
import app.data.local.db.dao.room.WifiDaoImpl;

/**
 * Concrete subclass of DbProvider. The fields a and h and the method i used by the callback in f
 * are not declared here, so they come from the superclass; this class adds the schema, the
 * table-name list in e and the DAO getters.
 */
public final class DbProvider_Impl extends DbProvider {
  public static final int DEFAULT_INDEX = 0;

  /**
   * Each of the 21 DAO fields below starts null, is filled by its getter on first call and is
   * never set back to null in this class; volatile ensures a thread that sees a non-null reference
   * outside the lock also sees the fully constructed object, which the double-checked getters rely
   * on.
   */
  public volatile PlaceDao _placeDao;

  public volatile MovementDetectDao _movementDetectDao;

  public volatile InboxDao _inboxDao;

  public volatile WifiDao _wifiDao;

  /**
   * Filled by getSettingDao with a SettingDaoImpl, despite the field's name; getDeviceDao uses the
   * separate _deviceDao.
   */
  public volatile SettingDao _deviceListDao;

  public volatile ProfileDao _profileDao;

  public volatile LiveCameraDao _liveCameraDao;

  public volatile CameraDao _cameraDao;

  public volatile GuardZoneDao _guardZoneDao;

  public volatile UserDao _userDao;

  public volatile PermissionDao _permissionDao;

  public volatile AttachFieldDao _attachFieldDao;

  public volatile HomeBannerDao _homeBannerDao;

  public volatile MomentDao _momentDao;

  public volatile ShareDao _shareDao;

  public volatile StatusDao _statusDao;

  public volatile AlarmDao _alarmDao;

  public volatile StreamDao _streamDao;

  public volatile SuggestionDao _suggestionDao;

  public volatile SessionDao _sessionDao;

  public volatile DeviceDao _deviceDao;

  /**
   * Builds the open callback and returns the helper that configuration.a produces from a config
   * object holding the context, database name and that callback. If configuration.b is null it
   * throws IllegalArgumentException, and no helper is built or returned.
   */
  @Override
  public b.x.a.c_2 f(b.v.a_2 configuration) {
    // The first string passed after the anonymous callback is the same literal that a writes into
    // room_master_table as identity_hash, so editing one literal without the other makes the two
    // disagree.
    final b.v.i_2 _openCallback = new b.v.i_2(configuration, new b.v.i_2.a_2(16) {
      // Creates the 23 application tables and room_master_table, then writes the identity string
      // into that table's single row. Every CREATE uses IF NOT EXISTS, so a table that already
      // exists keeps its rows and its columns even when they differ from the statement. INSERT OR
      // REPLACE with a fixed id overwrites the one row instead of failing on a duplicate key.
      // StreamBanner, CameraShare and UserSuggestion get two-column keys. UserInformation,
      // HomeBanner, StreamMoment and AdminPlace get AUTOINCREMENT integer keys.
      @Override
      public void a(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `Devices` (`device_id` TEXT NOT NULL, `device_name` TEXT, `last_ip` TEXT, `last_used` TEXT, `is_current` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `Inbox` (`id` TEXT NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `create_at` INTEGER NOT NULL, `content` TEXT, `to` TEXT, `from` TEXT, `letter_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `AttachField` (`id` TEXT NOT NULL, `letter_id` TEXT, `camera_serial` TEXT, `camera_name` TEXT, `image_url` TEXT, `giftcode` TEXT, `motion_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `WiFi` (`wifi_serial` TEXT NOT NULL, `ssid` TEXT, `pw` TEXT, `config_result` INTEGER NOT NULL, `is_retry` INTEGER NOT NULL, PRIMARY KEY(`wifi_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `GuardZones` (`serial` TEXT NOT NULL, `is_change` INTEGER NOT NULL, `is_result` INTEGER NOT NULL, PRIMARY KEY(`serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `MovementDetect` (`id` TEXT NOT NULL, `serial` TEXT NOT NULL, `status` INTEGER NOT NULL, `name` TEXT, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `UserPermission` (`id_permission` INTEGER NOT NULL, `permission_type` INTEGER NOT NULL, `permission_name` TEXT, PRIMARY KEY(`id_permission`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `UserMode` (`id_mode` INTEGER NOT NULL, `name_mode` TEXT, PRIMARY KEY(`id_mode`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` (`id_user` INTEGER NOT NULL, `id_user_profile` TEXT, `character_avatar` TEXT, `color_code` TEXT, `name` TEXT, `fk_id_permission` INTEGER NOT NULL, `fk_id_mode_profile` INTEGER NOT NULL, `user_active` INTEGER NOT NULL, `is_rename` INTEGER NOT NULL, `phone_number` TEXT, PRIMARY KEY(`id_user`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `UserInformation` (`id_user_info` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_number` TEXT, `name` TEXT)");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `HomeBanner` (`id_banner` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time_dismiss` INTEGER NOT NULL, `id_fk_user` TEXT)");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `StreamMoment` (`moment_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `moment_name` TEXT, `date` INTEGER, `moment_thumb` TEXT, `moment_type` INTEGER NOT NULL, `moment_time` TEXT, `moment_serial` TEXT, `phone_number` TEXT)");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`name_status` TEXT NOT NULL, `is_success` INTEGER NOT NULL, `message` TEXT, PRIMARY KEY(`name_status`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `CameraV2` (`serial` TEXT NOT NULL, `status` INTEGER NOT NULL, `owner` INTEGER NOT NULL, `name` TEXT, `id_fk_place` TEXT, `id_user_profile` TEXT, PRIMARY KEY(`serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `LastView` (`last_view_serial` TEXT NOT NULL, `thumb` TEXT, `time_created_at` INTEGER NOT NULL, PRIMARY KEY(`last_view_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `StreamAccount` (`account_serial` TEXT NOT NULL, `user_name` TEXT, `password_decrypt` TEXT, PRIMARY KEY(`account_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `StreamBanner` (`serial_banner_stream` TEXT NOT NULL, `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `StreamInfo` (`stream_serial` TEXT NOT NULL, `reason_code` INTEGER NOT NULL, PRIMARY KEY(`stream_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `StreamChannel` (`account_serial` TEXT NOT NULL, `is_stream_hd` INTEGER NOT NULL, PRIMARY KEY(`account_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `Place` (`id_place` TEXT NOT NULL, `name_place` TEXT, `address_place` TEXT, `is_active` INTEGER NOT NULL, `fk_id_user` TEXT, `permission_place` INTEGER NOT NULL, `city` TEXT, PRIMARY KEY(`id_place`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `AdminPlace` (`id_admin` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone_admin` TEXT, `name_admin` TEXT, `fk_id_place` TEXT)");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `CameraShare` (`sharer_phone_number` TEXT NOT NULL, `sharer_user_name` TEXT, `sharer_serial` TEXT NOT NULL, PRIMARY KEY(`sharer_phone_number`, `sharer_serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS `UserSuggestion` (`sharer_name` TEXT, `sharer_number` TEXT NOT NULL, `serial` TEXT NOT NULL, PRIMARY KEY(`sharer_number`, `serial`))");
        ((b.x.a.f.a_2)_db).c.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((b.x.a.f.a_2)_db).c.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3b2fa12e41421960a68c5c5f865603ec')");
      }

      // Drops the same 23 tables in the order a creates them, each with IF EXISTS so a table
      // already gone raises no error; room_master_table is left in place. No foreign keys are
      // declared anywhere in a, so the drop order carries no dependency. After the drops, every
      // entry of h is checked for null.
      @Override
      public void b(b.x.a.b_2 _db) {
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `Devices`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `Inbox`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `AttachField`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `WiFi`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `GuardZones`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `MovementDetect`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `UserPermission`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `UserMode`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `UserProfile`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `UserInformation`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `HomeBanner`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `StreamMoment`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `Status`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `CameraV2`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `LastView`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `StreamAccount`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `StreamBanner`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `StreamInfo`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `StreamChannel`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `Place`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `AdminPlace`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `CameraShare`");
        ((b.x.a.f.a_2)_db).c.execSQL("DROP TABLE IF EXISTS `UserSuggestion`");
        // When h is null the loop is skipped and b ends right after the drops.
        if (DbProvider_Impl.this.h != null) {
          // The size is read once before looping, so entries appended to h during the loop are not
          // visited; requireNonNull throws NullPointerException on a null entry and otherwise
          // discards its result.
          for (int _i = 0, _size = DbProvider_Impl.this.h.size(); _i < _size; _i++) {
            // every registered callback must be non-null
            Objects.requireNonNull(DbProvider_Impl.this.h.get(_i));
          }
        }
      }

      // Runs no SQL and does nothing else with the handle; it only repeats the null check over h
      // from the end of b, so a null entry in h makes c throw.
      @Override
      public void c(b.x.a.b_2 _db) {
        // Skipped entirely when h is null, in which case c has no effect.
        if (DbProvider_Impl.this.h != null) {
          for (int _i = 0, _size = DbProvider_Impl.this.h.size(); _i < _size; _i++) {
            // requireNonNull returns its argument, which is thrown away here, so this loop only
            // validates entries and calls nothing on them.
            Objects.requireNonNull(DbProvider_Impl.this.h.get(_i));
          }
        }
      }

      // Publishes the handle in field a, then calls i with it, then calls a on each entry of h in
      // list order; the order lets i and every entry of h see the new handle through field a.
      @Override
      public void d(b.x.a.b_2 _db) {
        // Assigned before i and the h loop run, so any code reached from them that reads field a
        // sees this handle rather than an earlier one.
        DbProvider_Impl.this.a = _db;
        DbProvider_Impl.this.i(_db);
        // Same null guard as in b and c: with h null, d still sets a and calls i, and only the
        // loop over entries is skipped.
        if (DbProvider_Impl.this.h != null) {
          for (int _i = 0, _size = DbProvider_Impl.this.h.size(); _i < _size; _i++) {
            // Entries run in index order, so an exception thrown by one stops the loop and later
            // entries are not called with this handle; a null entry throws NullPointerException
            // here.
            DbProvider_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // Receives the handle and does nothing with it.
      @Override
      public void e(b.x.a.b_2 _db) {
      }

      // Adds no work of its own beyond handing the same handle to the static a of b.v.s.b_2.
      @Override
      public void f(b.x.a.b_2 _db) {
        b.v.s.b_2.a(_db);
      }

      // Checks the opened database table by table and returns a b.v.i_2.b_2 whose boolean is true
      // only when all 23 match. Each block builds a column map and empty foreign-key and index
      // sets, wraps them in a b.v.s.d_2 for the expected shape, reads the actual shape with
      // b.v.s.d_2.a, and compares with equals. Because these expectations are written separately
      // from the CREATE statements in a, a column change in a must be copied into the matching
      // block here.
      @Override
      public b.v.i_2.b_2 g(b.x.a.b_2 _db) {
        // Capacity 5 equals the Devices column count; HashMap rounds it up to 8 buckets with a
        // resize threshold of 6, so the five puts never resize the map.
        final HashMap<String, b.v.s.d_2.a_2> _columnsDevices = new HashMap<String, b.v.s.d_2.a_2>(5);
        // Matching the CREATE statement in a, the third argument is true for each NOT NULL column
        // and the fourth is the column's 1-based position in the primary key, 0 when it is not
        // part of the key; device_id is the sole key column, hence true and 1.
        _columnsDevices.put("device_id", new b.v.s.d_2.a_2("device_id", "TEXT", true, 1, null, 1));
        _columnsDevices.put("device_name", new b.v.s.d_2.a_2("device_name", "TEXT", false, 0, null, 1));
        _columnsDevices.put("last_ip", new b.v.s.d_2.a_2("last_ip", "TEXT", false, 0, null, 1));
        _columnsDevices.put("last_used", new b.v.s.d_2.a_2("last_used", "TEXT", false, 0, null, 1));
        // is_current is INTEGER NOT NULL and outside the key, so true and 0, whereas the nullable
        // TEXT columns device_name, last_ip and last_used get false and 0.
        _columnsDevices.put("is_current", new b.v.s.d_2.a_2("is_current", "INTEGER", true, 0, null, 1));
        // No foreign keys or indices are declared for any of the 23 tables, so this set and the
        // index set below are empty here and in every later block.
        final HashSet _foreignKeysDevices = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesDevices = new HashSet<b.v.s.d_2.d_3>(0);
        // Expected description of Devices, built from the table name, the column map and the two
        // empty sets.
        final b.v.s.d_2 _infoDevices = new b.v.s.d_2("Devices", _columnsDevices, _foreignKeysDevices, _indicesDevices);
        // Reads the current shape of the Devices table from _db so it can be compared with the
        // expected one.
        final b.v.s.d_2 _existingDevices = b.v.s.d_2.a(_db, "Devices");
        // A mismatch ends the whole check at once, so tables after Devices are not inspected in
        // that call and only the first difference is reported.
        if (! _infoDevices.equals(_existingDevices)) {
          // The failure message joins the table name, a model class name in parentheses, and the
          // string forms of the expected and found descriptions on separate lines, so the two can
          // be compared side by side.
          return new b.v.i_2.b_2(false, "Devices(vn.belvelin.camera.dbRoom.model.devices.RDevices).\n"
                  + " Expected:\n" + _infoDevices + "\n"
                  + " Found:\n" + _existingDevices);
        }
        // Inbox has eight columns; HashMap(8) gets 8 buckets with threshold 6, so the seventh put
        // below resizes the map to 16 buckets.
        final HashMap<String, b.v.s.d_2.a_2> _columnsInbox = new HashMap<String, b.v.s.d_2.a_2>(8);
        _columnsInbox.put("id", new b.v.s.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsInbox.put("status", new b.v.s.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsInbox.put("title", new b.v.s.d_2.a_2("title", "TEXT", false, 0, null, 1));
        _columnsInbox.put("create_at", new b.v.s.d_2.a_2("create_at", "INTEGER", true, 0, null, 1));
        _columnsInbox.put("content", new b.v.s.d_2.a_2("content", "TEXT", false, 0, null, 1));
        // `from` is an SQL keyword, which is why the CREATE statement in a quotes column names in
        // backticks; as map keys here the names `to` and `from` need no quoting.
        _columnsInbox.put("to", new b.v.s.d_2.a_2("to", "TEXT", false, 0, null, 1));
        _columnsInbox.put("from", new b.v.s.d_2.a_2("from", "TEXT", false, 0, null, 1));
        // status, create_at and letter_type are the NOT NULL INTEGER columns; title, content, to
        // and from may hold null.
        _columnsInbox.put("letter_type", new b.v.s.d_2.a_2("letter_type", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysInbox = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesInbox = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoInbox = new b.v.s.d_2("Inbox", _columnsInbox, _foreignKeysInbox, _indicesInbox);
        final b.v.s.d_2 _existingInbox = b.v.s.d_2.a(_db, "Inbox");
        // Fails on Inbox only after Devices has already matched, because the blocks run in
        // sequence.
        if (! _infoInbox.equals(_existingInbox)) {
          return new b.v.i_2.b_2(false, "Inbox(vn.belvelin.camera.dbRoom.model.inbox.RInbox).\n"
                  + " Expected:\n" + _infoInbox + "\n"
                  + " Found:\n" + _existingInbox);
        }
        // AttachField is keyed by id alone; motion_time is its only other NOT NULL column, and the
        // five remaining TEXT columns accept null.
        final HashMap<String, b.v.s.d_2.a_2> _columnsAttachField = new HashMap<String, b.v.s.d_2.a_2>(7);
        _columnsAttachField.put("id", new b.v.s.d_2.a_2("id", "TEXT", true, 1, null, 1));
        _columnsAttachField.put("letter_id", new b.v.s.d_2.a_2("letter_id", "TEXT", false, 0, null, 1));
        _columnsAttachField.put("camera_serial", new b.v.s.d_2.a_2("camera_serial", "TEXT", false, 0, null, 1));
        _columnsAttachField.put("camera_name", new b.v.s.d_2.a_2("camera_name", "TEXT", false, 0, null, 1));
        _columnsAttachField.put("image_url", new b.v.s.d_2.a_2("image_url", "TEXT", false, 0, null, 1));
        _columnsAttachField.put("giftcode", new b.v.s.d_2.a_2("giftcode", "TEXT", false, 0, null, 1));
        // motion_time is NOT NULL INTEGER, so true and 0, matching the CREATE statement.
        _columnsAttachField.put("motion_time", new b.v.s.d_2.a_2("motion_time", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysAttachField = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesAttachField = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoAttachField = new b.v.s.d_2("AttachField", _columnsAttachField, _foreignKeysAttachField, _indicesAttachField);
        final b.v.s.d_2 _existingAttachField = b.v.s.d_2.a(_db, "AttachField");
        if (! _infoAttachField.equals(_existingAttachField)) {
          return new b.v.i_2.b_2(false, "AttachField(vn.belvelin.camera.dbRoom.model.inbox.RAttachField).\n"
                  + " Expected:\n" + _infoAttachField + "\n"
                  + " Found:\n" + _existingAttachField);
        }
        // WiFi is keyed by wifi_serial, so each serial has at most one row; config_result and
        // is_retry are NOT NULL INTEGER, while ssid and pw are nullable TEXT.
        final HashMap<String, b.v.s.d_2.a_2> _columnsWiFi = new HashMap<String, b.v.s.d_2.a_2>(5);
        // wifi_serial is TEXT NOT NULL and the only key column, hence true and 1.
        _columnsWiFi.put("wifi_serial", new b.v.s.d_2.a_2("wifi_serial", "TEXT", true, 1, null, 1));
        _columnsWiFi.put("ssid", new b.v.s.d_2.a_2("ssid", "TEXT", false, 0, null, 1));
        _columnsWiFi.put("pw", new b.v.s.d_2.a_2("pw", "TEXT", false, 0, null, 1));
        _columnsWiFi.put("config_result", new b.v.s.d_2.a_2("config_result", "INTEGER", true, 0, null, 1));
        _columnsWiFi.put("is_retry", new b.v.s.d_2.a_2("is_retry", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysWiFi = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesWiFi = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoWiFi = new b.v.s.d_2("WiFi", _columnsWiFi, _foreignKeysWiFi, _indicesWiFi);
        final b.v.s.d_2 _existingWiFi = b.v.s.d_2.a(_db, "WiFi");
        if (! _infoWiFi.equals(_existingWiFi)) {
          return new b.v.i_2.b_2(false, "WiFi(vn.belvelin.camera.dbRoom.model.wifi.RWiFi).\n"
                  + " Expected:\n" + _infoWiFi + "\n"
                  + " Found:\n" + _existingWiFi);
        }
        // Three columns; HashMap(3) rounds up to 4 buckets with threshold 3, enough for all three
        // puts.
        final HashMap<String, b.v.s.d_2.a_2> _columnsGuardZones = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsGuardZones.put("serial", new b.v.s.d_2.a_2("serial", "TEXT", true, 1, null, 1));
        _columnsGuardZones.put("is_change", new b.v.s.d_2.a_2("is_change", "INTEGER", true, 0, null, 1));
        _columnsGuardZones.put("is_result", new b.v.s.d_2.a_2("is_result", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGuardZones = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesGuardZones = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoGuardZones = new b.v.s.d_2("GuardZones", _columnsGuardZones, _foreignKeysGuardZones, _indicesGuardZones);
        final b.v.s.d_2 _existingGuardZones = b.v.s.d_2.a(_db, "GuardZones");
        if (! _infoGuardZones.equals(_existingGuardZones)) {
          return new b.v.i_2.b_2(false, "GuardZones(vn.belvelin.camera.dbRoom.model.guardZones.RGuardZones).\n"
                  + " Expected:\n" + _infoGuardZones + "\n"
                  + " Found:\n" + _existingGuardZones);
        }
        // MovementDetect is keyed by id, not by serial.
        final HashMap<String, b.v.s.d_2.a_2> _columnsMovementDetect = new HashMap<String, b.v.s.d_2.a_2>(5);
        _columnsMovementDetect.put("id", new b.v.s.d_2.a_2("id", "TEXT", true, 1, null, 1));
        // serial is NOT NULL but outside the key, so true and 0; with no unique index declared,
        // one serial may appear in several rows with different ids.
        _columnsMovementDetect.put("serial", new b.v.s.d_2.a_2("serial", "TEXT", true, 0, null, 1));
        _columnsMovementDetect.put("status", new b.v.s.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsMovementDetect.put("name", new b.v.s.d_2.a_2("name", "TEXT", false, 0, null, 1));
        _columnsMovementDetect.put("enable", new b.v.s.d_2.a_2("enable", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMovementDetect = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesMovementDetect = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoMovementDetect = new b.v.s.d_2("MovementDetect", _columnsMovementDetect, _foreignKeysMovementDetect, _indicesMovementDetect);
        final b.v.s.d_2 _existingMovementDetect = b.v.s.d_2.a(_db, "MovementDetect");
        if (! _infoMovementDetect.equals(_existingMovementDetect)) {
          return new b.v.i_2.b_2(false, "MovementDetect(vn.belvelin.camera.dbRoom.model.movementDetect.RMovementDetect).\n"
                  + " Expected:\n" + _infoMovementDetect + "\n"
                  + " Found:\n" + _existingMovementDetect);
        }
        // UserPermission has three columns keyed by the integer id_permission.
        final HashMap<String, b.v.s.d_2.a_2> _columnsUserPermission = new HashMap<String, b.v.s.d_2.a_2>(3);
        // id_permission is an INTEGER key without AUTOINCREMENT in a, yet it gets the same
        // arguments as the AUTOINCREMENT key id_user_info, so these arguments do not record that
        // difference.
        _columnsUserPermission.put("id_permission", new b.v.s.d_2.a_2("id_permission", "INTEGER", true, 1, null, 1));
        _columnsUserPermission.put("permission_type", new b.v.s.d_2.a_2("permission_type", "INTEGER", true, 0, null, 1));
        _columnsUserPermission.put("permission_name", new b.v.s.d_2.a_2("permission_name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserPermission = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesUserPermission = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoUserPermission = new b.v.s.d_2("UserPermission", _columnsUserPermission, _foreignKeysUserPermission, _indicesUserPermission);
        final b.v.s.d_2 _existingUserPermission = b.v.s.d_2.a(_db, "UserPermission");
        if (! _infoUserPermission.equals(_existingUserPermission)) {
          return new b.v.i_2.b_2(false, "UserPermission(vn.belvelin.camera.dbRoom.model.v16.user.RPermission).\n"
                  + " Expected:\n" + _infoUserPermission + "\n"
                  + " Found:\n" + _existingUserPermission);
        }
        // Two columns keyed by id_mode; HashMap(2) has threshold 1, so the second put resizes the
        // map to 4 buckets.
        final HashMap<String, b.v.s.d_2.a_2> _columnsUserMode = new HashMap<String, b.v.s.d_2.a_2>(2);
        _columnsUserMode.put("id_mode", new b.v.s.d_2.a_2("id_mode", "INTEGER", true, 1, null, 1));
        _columnsUserMode.put("name_mode", new b.v.s.d_2.a_2("name_mode", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserMode = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesUserMode = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoUserMode = new b.v.s.d_2("UserMode", _columnsUserMode, _foreignKeysUserMode, _indicesUserMode);
        final b.v.s.d_2 _existingUserMode = b.v.s.d_2.a(_db, "UserMode");
        if (! _infoUserMode.equals(_existingUserMode)) {
          return new b.v.i_2.b_2(false, "UserMode(vn.belvelin.camera.dbRoom.model.v16.user.RUserMode).\n"
                  + " Expected:\n" + _infoUserMode + "\n"
                  + " Found:\n" + _existingUserMode);
        }
        // Ten columns; HashMap(10) rounds up to 16 buckets with threshold 12, so no resize occurs.
        final HashMap<String, b.v.s.d_2.a_2> _columnsUserProfile = new HashMap<String, b.v.s.d_2.a_2>(10);
        _columnsUserProfile.put("id_user", new b.v.s.d_2.a_2("id_user", "INTEGER", true, 1, null, 1));
        _columnsUserProfile.put("id_user_profile", new b.v.s.d_2.a_2("id_user_profile", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("character_avatar", new b.v.s.d_2.a_2("character_avatar", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("color_code", new b.v.s.d_2.a_2("color_code", "TEXT", false, 0, null, 1));
        _columnsUserProfile.put("name", new b.v.s.d_2.a_2("name", "TEXT", false, 0, null, 1));
        // fk_id_permission and fk_id_mode_profile are plain NOT NULL INTEGER columns; the
        // foreign-key set for UserProfile is empty, so no link to UserPermission or UserMode is
        // declared or checked.
        _columnsUserProfile.put("fk_id_permission", new b.v.s.d_2.a_2("fk_id_permission", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("fk_id_mode_profile", new b.v.s.d_2.a_2("fk_id_mode_profile", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("user_active", new b.v.s.d_2.a_2("user_active", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("is_rename", new b.v.s.d_2.a_2("is_rename", "INTEGER", true, 0, null, 1));
        _columnsUserProfile.put("phone_number", new b.v.s.d_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserProfile = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesUserProfile = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoUserProfile = new b.v.s.d_2("UserProfile", _columnsUserProfile, _foreignKeysUserProfile, _indicesUserProfile);
        final b.v.s.d_2 _existingUserProfile = b.v.s.d_2.a(_db, "UserProfile");
        if (! _infoUserProfile.equals(_existingUserProfile)) {
          return new b.v.i_2.b_2(false, "UserProfile(vn.belvelin.camera.dbRoom.model.v16.user.RUserProfile).\n"
                  + " Expected:\n" + _infoUserProfile + "\n"
                  + " Found:\n" + _existingUserProfile);
        }
        // UserInformation is keyed by id_user_info, which a declares INTEGER PRIMARY KEY
        // AUTOINCREMENT NOT NULL.
        final HashMap<String, b.v.s.d_2.a_2> _columnsUserInformation = new HashMap<String, b.v.s.d_2.a_2>(3);
        // Described as INTEGER, true and 1, the same shape as any non-AUTOINCREMENT integer key.
        _columnsUserInformation.put("id_user_info", new b.v.s.d_2.a_2("id_user_info", "INTEGER", true, 1, null, 1));
        _columnsUserInformation.put("phone_number", new b.v.s.d_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        _columnsUserInformation.put("name", new b.v.s.d_2.a_2("name", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserInformation = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesUserInformation = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoUserInformation = new b.v.s.d_2("UserInformation", _columnsUserInformation, _foreignKeysUserInformation, _indicesUserInformation);
        final b.v.s.d_2 _existingUserInformation = b.v.s.d_2.a(_db, "UserInformation");
        if (! _infoUserInformation.equals(_existingUserInformation)) {
          return new b.v.i_2.b_2(false, "UserInformation(vn.belvelin.camera.dbRoom.model.v16.user.RUserInformation).\n"
                  + " Expected:\n" + _infoUserInformation + "\n"
                  + " Found:\n" + _existingUserInformation);
        }
        // HomeBanner uses an AUTOINCREMENT id_banner key; id_fk_user is nullable TEXT and no
        // foreign key backs it.
        final HashMap<String, b.v.s.d_2.a_2> _columnsHomeBanner = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsHomeBanner.put("id_banner", new b.v.s.d_2.a_2("id_banner", "INTEGER", true, 1, null, 1));
        _columnsHomeBanner.put("time_dismiss", new b.v.s.d_2.a_2("time_dismiss", "INTEGER", true, 0, null, 1));
        _columnsHomeBanner.put("id_fk_user", new b.v.s.d_2.a_2("id_fk_user", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysHomeBanner = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesHomeBanner = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoHomeBanner = new b.v.s.d_2("HomeBanner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
        final b.v.s.d_2 _existingHomeBanner = b.v.s.d_2.a(_db, "HomeBanner");
        if (! _infoHomeBanner.equals(_existingHomeBanner)) {
          return new b.v.i_2.b_2(false, "HomeBanner(vn.belvelin.camera.dbRoom.model.v16.user.RHomeBanner).\n"
                  + " Expected:\n" + _infoHomeBanner + "\n"
                  + " Found:\n" + _existingHomeBanner);
        }
        // Eight columns like Inbox, so the seventh put resizes this map from 8 to 16 buckets.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStreamMoment = new HashMap<String, b.v.s.d_2.a_2>(8);
        _columnsStreamMoment.put("moment_id", new b.v.s.d_2.a_2("moment_id", "INTEGER", true, 1, null, 1));
        _columnsStreamMoment.put("moment_name", new b.v.s.d_2.a_2("moment_name", "TEXT", false, 0, null, 1));
        // date is INTEGER but nullable, unlike moment_type, so its third argument is false; the
        // CREATE statement in a also omits NOT NULL for it, and the two must stay in agreement.
        _columnsStreamMoment.put("date", new b.v.s.d_2.a_2("date", "INTEGER", false, 0, null, 1));
        _columnsStreamMoment.put("moment_thumb", new b.v.s.d_2.a_2("moment_thumb", "TEXT", false, 0, null, 1));
        _columnsStreamMoment.put("moment_type", new b.v.s.d_2.a_2("moment_type", "INTEGER", true, 0, null, 1));
        _columnsStreamMoment.put("moment_time", new b.v.s.d_2.a_2("moment_time", "TEXT", false, 0, null, 1));
        _columnsStreamMoment.put("moment_serial", new b.v.s.d_2.a_2("moment_serial", "TEXT", false, 0, null, 1));
        _columnsStreamMoment.put("phone_number", new b.v.s.d_2.a_2("phone_number", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStreamMoment = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStreamMoment = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStreamMoment = new b.v.s.d_2("StreamMoment", _columnsStreamMoment, _foreignKeysStreamMoment, _indicesStreamMoment);
        final b.v.s.d_2 _existingStreamMoment = b.v.s.d_2.a(_db, "StreamMoment");
        if (! _infoStreamMoment.equals(_existingStreamMoment)) {
          return new b.v.i_2.b_2(false, "StreamMoment(vn.belvelin.camera.dbRoom.model.v16.user.RMomentV2).\n"
                  + " Expected:\n" + _infoStreamMoment + "\n"
                  + " Found:\n" + _existingStreamMoment);
        }
        // Status is keyed by the TEXT name_status, so each name holds at most one row with its
        // is_success flag and message.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStatus = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsStatus.put("name_status", new b.v.s.d_2.a_2("name_status", "TEXT", true, 1, null, 1));
        _columnsStatus.put("is_success", new b.v.s.d_2.a_2("is_success", "INTEGER", true, 0, null, 1));
        _columnsStatus.put("message", new b.v.s.d_2.a_2("message", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStatus = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStatus = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStatus = new b.v.s.d_2("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final b.v.s.d_2 _existingStatus = b.v.s.d_2.a(_db, "Status");
        if (! _infoStatus.equals(_existingStatus)) {
          return new b.v.i_2.b_2(false, "Status(vn.belvelin.camera.dbRoom.model.v16.status.RStatus).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // Six columns; HashMap(6) gets 8 buckets with threshold 6, so all six puts fit without
        // resizing.
        final HashMap<String, b.v.s.d_2.a_2> _columnsCameraV2 = new HashMap<String, b.v.s.d_2.a_2>(6);
        _columnsCameraV2.put("serial", new b.v.s.d_2.a_2("serial", "TEXT", true, 1, null, 1));
        _columnsCameraV2.put("status", new b.v.s.d_2.a_2("status", "INTEGER", true, 0, null, 1));
        _columnsCameraV2.put("owner", new b.v.s.d_2.a_2("owner", "INTEGER", true, 0, null, 1));
        _columnsCameraV2.put("name", new b.v.s.d_2.a_2("name", "TEXT", false, 0, null, 1));
        // id_fk_place and id_user_profile are nullable TEXT with no declared foreign key, so a
        // camera row may carry neither value.
        _columnsCameraV2.put("id_fk_place", new b.v.s.d_2.a_2("id_fk_place", "TEXT", false, 0, null, 1));
        _columnsCameraV2.put("id_user_profile", new b.v.s.d_2.a_2("id_user_profile", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCameraV2 = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesCameraV2 = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoCameraV2 = new b.v.s.d_2("CameraV2", _columnsCameraV2, _foreignKeysCameraV2, _indicesCameraV2);
        final b.v.s.d_2 _existingCameraV2 = b.v.s.d_2.a(_db, "CameraV2");
        if (! _infoCameraV2.equals(_existingCameraV2)) {
          return new b.v.i_2.b_2(false, "CameraV2(vn.belvelin.camera.dbRoom.model.v16.camera.RCameraV2).\n"
                  + " Expected:\n" + _infoCameraV2 + "\n"
                  + " Found:\n" + _existingCameraV2);
        }
        // LastView is keyed by last_view_serial; time_created_at is NOT NULL INTEGER and thumb may
        // be null.
        final HashMap<String, b.v.s.d_2.a_2> _columnsLastView = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsLastView.put("last_view_serial", new b.v.s.d_2.a_2("last_view_serial", "TEXT", true, 1, null, 1));
        _columnsLastView.put("thumb", new b.v.s.d_2.a_2("thumb", "TEXT", false, 0, null, 1));
        _columnsLastView.put("time_created_at", new b.v.s.d_2.a_2("time_created_at", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysLastView = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesLastView = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoLastView = new b.v.s.d_2("LastView", _columnsLastView, _foreignKeysLastView, _indicesLastView);
        final b.v.s.d_2 _existingLastView = b.v.s.d_2.a(_db, "LastView");
        if (! _infoLastView.equals(_existingLastView)) {
          return new b.v.i_2.b_2(false, "LastView(vn.belvelin.camera.dbRoom.model.v16.camera.RLastViewV2).\n"
                  + " Expected:\n" + _infoLastView + "\n"
                  + " Found:\n" + _existingLastView);
        }
        // StreamAccount is keyed by account_serial, the same column name StreamChannel uses as its
        // key; no foreign key links the two tables.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStreamAccount = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsStreamAccount.put("account_serial", new b.v.s.d_2.a_2("account_serial", "TEXT", true, 1, null, 1));
        _columnsStreamAccount.put("user_name", new b.v.s.d_2.a_2("user_name", "TEXT", false, 0, null, 1));
        _columnsStreamAccount.put("password_decrypt", new b.v.s.d_2.a_2("password_decrypt", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysStreamAccount = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStreamAccount = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStreamAccount = new b.v.s.d_2("StreamAccount", _columnsStreamAccount, _foreignKeysStreamAccount, _indicesStreamAccount);
        final b.v.s.d_2 _existingStreamAccount = b.v.s.d_2.a(_db, "StreamAccount");
        if (! _infoStreamAccount.equals(_existingStreamAccount)) {
          return new b.v.i_2.b_2(false, "StreamAccount(vn.belvelin.camera.dbRoom.model.v16.camera.RAccountV2).\n"
                  + " Expected:\n" + _infoStreamAccount + "\n"
                  + " Found:\n" + _existingStreamAccount);
        }
        // StreamBanner is the first table in this check with a two-column key.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStreamBanner = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsStreamBanner.put("serial_banner_stream", new b.v.s.d_2.a_2("serial_banner_stream", "TEXT", true, 1, null, 1));
        // Key position 2 makes the key the pair (serial_banner_stream, type_banner_stream), so
        // rows (S, 0) and (S, 1) can coexist for one serial S, but two rows (S, 0) cannot.
        _columnsStreamBanner.put("type_banner_stream", new b.v.s.d_2.a_2("type_banner_stream", "INTEGER", true, 2, null, 1));
        _columnsStreamBanner.put("time_dismiss", new b.v.s.d_2.a_2("time_dismiss", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStreamBanner = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStreamBanner = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStreamBanner = new b.v.s.d_2("StreamBanner", _columnsStreamBanner, _foreignKeysStreamBanner, _indicesStreamBanner);
        final b.v.s.d_2 _existingStreamBanner = b.v.s.d_2.a(_db, "StreamBanner");
        if (! _infoStreamBanner.equals(_existingStreamBanner)) {
          return new b.v.i_2.b_2(false, "StreamBanner(vn.belvelin.camera.dbRoom.model.v16.camera.RStreamBanner).\n"
                  + " Expected:\n" + _infoStreamBanner + "\n"
                  + " Found:\n" + _existingStreamBanner);
        }
        // StreamInfo keeps one reason_code per stream_serial; both columns are NOT NULL.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStreamInfo = new HashMap<String, b.v.s.d_2.a_2>(2);
        _columnsStreamInfo.put("stream_serial", new b.v.s.d_2.a_2("stream_serial", "TEXT", true, 1, null, 1));
        _columnsStreamInfo.put("reason_code", new b.v.s.d_2.a_2("reason_code", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStreamInfo = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStreamInfo = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStreamInfo = new b.v.s.d_2("StreamInfo", _columnsStreamInfo, _foreignKeysStreamInfo, _indicesStreamInfo);
        final b.v.s.d_2 _existingStreamInfo = b.v.s.d_2.a(_db, "StreamInfo");
        if (! _infoStreamInfo.equals(_existingStreamInfo)) {
          return new b.v.i_2.b_2(false, "StreamInfo(vn.belvelin.camera.dbRoom.model.v16.camera.RStreamInfoV2).\n"
                  + " Expected:\n" + _infoStreamInfo + "\n"
                  + " Found:\n" + _existingStreamInfo);
        }
        // StreamChannel keeps one is_stream_hd flag per account_serial; both columns are NOT NULL.
        final HashMap<String, b.v.s.d_2.a_2> _columnsStreamChannel = new HashMap<String, b.v.s.d_2.a_2>(2);
        _columnsStreamChannel.put("account_serial", new b.v.s.d_2.a_2("account_serial", "TEXT", true, 1, null, 1));
        _columnsStreamChannel.put("is_stream_hd", new b.v.s.d_2.a_2("is_stream_hd", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysStreamChannel = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesStreamChannel = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoStreamChannel = new b.v.s.d_2("StreamChannel", _columnsStreamChannel, _foreignKeysStreamChannel, _indicesStreamChannel);
        final b.v.s.d_2 _existingStreamChannel = b.v.s.d_2.a(_db, "StreamChannel");
        if (! _infoStreamChannel.equals(_existingStreamChannel)) {
          return new b.v.i_2.b_2(false, "StreamChannel(vn.belvelin.camera.dbRoom.model.v16.camera.RChannelV2).\n"
                  + " Expected:\n" + _infoStreamChannel + "\n"
                  + " Found:\n" + _existingStreamChannel);
        }
        // Seven columns; HashMap(7) gets 8 buckets with threshold 6, so the seventh put resizes
        // the map.
        final HashMap<String, b.v.s.d_2.a_2> _columnsPlace = new HashMap<String, b.v.s.d_2.a_2>(7);
        _columnsPlace.put("id_place", new b.v.s.d_2.a_2("id_place", "TEXT", true, 1, null, 1));
        _columnsPlace.put("name_place", new b.v.s.d_2.a_2("name_place", "TEXT", false, 0, null, 1));
        _columnsPlace.put("address_place", new b.v.s.d_2.a_2("address_place", "TEXT", false, 0, null, 1));
        _columnsPlace.put("is_active", new b.v.s.d_2.a_2("is_active", "INTEGER", true, 0, null, 1));
        _columnsPlace.put("fk_id_user", new b.v.s.d_2.a_2("fk_id_user", "TEXT", false, 0, null, 1));
        _columnsPlace.put("permission_place", new b.v.s.d_2.a_2("permission_place", "INTEGER", true, 0, null, 1));
        _columnsPlace.put("city", new b.v.s.d_2.a_2("city", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysPlace = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesPlace = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoPlace = new b.v.s.d_2("Place", _columnsPlace, _foreignKeysPlace, _indicesPlace);
        final b.v.s.d_2 _existingPlace = b.v.s.d_2.a(_db, "Place");
        if (! _infoPlace.equals(_existingPlace)) {
          return new b.v.i_2.b_2(false, "Place(vn.belvelin.camera.dbRoom.model.v16.place.RPlace).\n"
                  + " Expected:\n" + _infoPlace + "\n"
                  + " Found:\n" + _existingPlace);
        }
        // AdminPlace uses an AUTOINCREMENT id_admin key; fk_id_place is nullable TEXT, and nothing
        // here ties it to Place.
        final HashMap<String, b.v.s.d_2.a_2> _columnsAdminPlace = new HashMap<String, b.v.s.d_2.a_2>(4);
        _columnsAdminPlace.put("id_admin", new b.v.s.d_2.a_2("id_admin", "INTEGER", true, 1, null, 1));
        _columnsAdminPlace.put("phone_admin", new b.v.s.d_2.a_2("phone_admin", "TEXT", false, 0, null, 1));
        _columnsAdminPlace.put("name_admin", new b.v.s.d_2.a_2("name_admin", "TEXT", false, 0, null, 1));
        _columnsAdminPlace.put("fk_id_place", new b.v.s.d_2.a_2("fk_id_place", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysAdminPlace = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesAdminPlace = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoAdminPlace = new b.v.s.d_2("AdminPlace", _columnsAdminPlace, _foreignKeysAdminPlace, _indicesAdminPlace);
        final b.v.s.d_2 _existingAdminPlace = b.v.s.d_2.a(_db, "AdminPlace");
        if (! _infoAdminPlace.equals(_existingAdminPlace)) {
          return new b.v.i_2.b_2(false, "AdminPlace(vn.belvelin.camera.dbRoom.model.v16.place.RPlaceAdmin).\n"
                  + " Expected:\n" + _infoAdminPlace + "\n"
                  + " Found:\n" + _existingAdminPlace);
        }
        // CameraShare has a two-column key over sharer_phone_number and sharer_serial; only
        // sharer_user_name is nullable.
        final HashMap<String, b.v.s.d_2.a_2> _columnsCameraShare = new HashMap<String, b.v.s.d_2.a_2>(3);
        _columnsCameraShare.put("sharer_phone_number", new b.v.s.d_2.a_2("sharer_phone_number", "TEXT", true, 1, null, 1));
        _columnsCameraShare.put("sharer_user_name", new b.v.s.d_2.a_2("sharer_user_name", "TEXT", false, 0, null, 1));
        // Position 2 puts sharer_serial second in the key, so one phone number may appear once per
        // serial.
        _columnsCameraShare.put("sharer_serial", new b.v.s.d_2.a_2("sharer_serial", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysCameraShare = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesCameraShare = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoCameraShare = new b.v.s.d_2("CameraShare", _columnsCameraShare, _foreignKeysCameraShare, _indicesCameraShare);
        final b.v.s.d_2 _existingCameraShare = b.v.s.d_2.a(_db, "CameraShare");
        if (! _infoCameraShare.equals(_existingCameraShare)) {
          return new b.v.i_2.b_2(false, "CameraShare(vn.belvelin.camera.dbRoom.model.v16.shareCamera.RCameraShares).\n"
                  + " Expected:\n" + _infoCameraShare + "\n"
                  + " Found:\n" + _existingCameraShare);
        }
        // UserSuggestion has a two-column key over sharer_number and serial, and only sharer_name
        // is nullable.
        final HashMap<String, b.v.s.d_2.a_2> _columnsUserSuggestion = new HashMap<String, b.v.s.d_2.a_2>(3);
        // sharer_name is listed first in the table but has key position 0; key positions follow
        // the PRIMARY KEY clause, sharer_number then serial, not the column order.
        _columnsUserSuggestion.put("sharer_name", new b.v.s.d_2.a_2("sharer_name", "TEXT", false, 0, null, 1));
        _columnsUserSuggestion.put("sharer_number", new b.v.s.d_2.a_2("sharer_number", "TEXT", true, 1, null, 1));
        _columnsUserSuggestion.put("serial", new b.v.s.d_2.a_2("serial", "TEXT", true, 2, null, 1));
        final HashSet _foreignKeysUserSuggestion = new HashSet(0);
        final HashSet<b.v.s.d_2.d_3> _indicesUserSuggestion = new HashSet<b.v.s.d_2.d_3>(0);
        final b.v.s.d_2 _infoUserSuggestion = new b.v.s.d_2("UserSuggestion", _columnsUserSuggestion, _foreignKeysUserSuggestion, _indicesUserSuggestion);
        final b.v.s.d_2 _existingUserSuggestion = b.v.s.d_2.a(_db, "UserSuggestion");
        if (! _infoUserSuggestion.equals(_existingUserSuggestion)) {
          return new b.v.i_2.b_2(false, "UserSuggestion(vn.belvelin.camera.dbRoom.model.v16.shareCamera.RUserSuggestion).\n"
                  + " Expected:\n" + _infoUserSuggestion + "\n"
                  + " Found:\n" + _existingUserSuggestion);
        }
        // Reached only when all 23 comparisons succeed; the null message goes with the true flag.
        return new b.v.i_2.b_2(true, null);
      }
    }, "3b2fa12e41421960a68c5c5f865603ec", "df8f20950196473e1662719b93da6ae9");
    // The context comes from field b of the configuration and the name from field c; only the
    // context is checked, so a null name is passed to the helper config unchanged.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Bundles the context, the name and the callback built above into the config that the factory
    // below receives.
    final b.x.a.c_2.b_2 _sqliteConfig = new b.x.a.c_2.b_2(_context, _name, _openCallback, false);
    // The factory held in configuration.a builds the helper; f keeps no reference to it and
    // returns it as is.
    final b.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns a b.v.g_2 built around this instance, with two empty maps and the names of all 23
   * tables; room_master_table, which a creates and b never drops, is not in the list.
   */
  @Override
  public b.v.g_2 e() {
    // Empty, as is the map on the next line: the shown schema declares no views and no shadow
    // tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 23 names appear in the same order as in a, b and g; a table created in a but left out
    // here would not be passed to b.v.g_2.
    return new b.v.g_2(this, _shadowTablesMap, _viewTables, "Devices","Inbox","AttachField","WiFi","GuardZones","MovementDetect","UserPermission","UserMode","UserProfile","UserInformation","HomeBanner","StreamMoment","Status","CameraV2","LastView","StreamAccount","StreamBanner","StreamInfo","StreamChannel","Place","AdminPlace","CameraShare","UserSuggestion");
  }

  /**
   * Creates the PlaceDao on first call and returns that same object afterwards. The unlocked read
   * of the volatile field lets later calls skip the lock; only a null field makes the thread take
   * the instance lock, where a second null check stops two racing first calls from each building
   * an object. Every getter below repeats this pattern with its own field.
   */
  @Override
  public PlaceDao getPlaceDao() {
    // Fast path: the field is never cleared in this class, so once non-null it can be returned
    // without locking.
    if (_placeDao != null) {
      return _placeDao;
    } else {
      // The lock is this instance, shared by all 21 getters, so first calls to different getters
      // wait for each other while one DAO is being constructed.
      synchronized(this) {
        // Another thread may have filled the field between the check above and taking the lock;
        // without this second test the field would be overwritten and callers could hold two
        // different objects.
        if(_placeDao == null) {
          // The DAO receives this instance and is constructed while the lock is held.
          _placeDao = new PlaceDaoImpl(this);
        }
        // Returned inside the lock, so the caller gets exactly the object the field now holds.
        return _placeDao;
      }
    }
  }

  /**
   * Same double-checked creation as getPlaceDao, caching a MovementDetectDaoImpl in
   * _movementDetectDao.
   */
  @Override
  public MovementDetectDao getMovementDetectDao() {
    if (_movementDetectDao != null) {
      return _movementDetectDao;
    } else {
      synchronized(this) {
        if(_movementDetectDao == null) {
          _movementDetectDao = new MovementDetectDaoImpl(this);
        }
        return _movementDetectDao;
      }
    }
  }

  /**
   * Creates the InboxDaoImpl once; every later call, from any thread, receives that same object.
   */
  @Override
  public InboxDao getInboxDao() {
    if (_inboxDao != null) {
      return _inboxDao;
    } else {
      synchronized(this) {
        if(_inboxDao == null) {
          _inboxDao = new InboxDaoImpl(this);
        }
        return _inboxDao;
      }
    }
  }

  /**
   * Caches a WifiDaoImpl; the field is only assigned while the lock is held, so at most one object
   * is ever stored.
   */
  @Override
  public WifiDao getWifiDao() {
    if (_wifiDao != null) {
      return _wifiDao;
    } else {
      synchronized(this) {
        if(_wifiDao == null) {
          _wifiDao = new WifiDaoImpl(this);
        }
        return _wifiDao;
      }
    }
  }

  /**
   * Stores its SettingDaoImpl in _deviceListDao; getDeviceDao uses the separate field _deviceDao,
   * so the two getters never return the same object.
   */
  @Override
  public SettingDao getSettingDao() {
    if (_deviceListDao != null) {
      return _deviceListDao;
    } else {
      synchronized(this) {
        if(_deviceListDao == null) {
          _deviceListDao = new SettingDaoImpl(this);
        }
        return _deviceListDao;
      }
    }
  }

  /**
   * If the ProfileDaoImpl constructor throws, the exception propagates, the lock is released and
   * _profileDao stays null, so the next call tries again.
   */
  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDaoImpl(this);
        }
        return _profileDao;
      }
    }
  }

  /**
   * A thread that blocks here may be waiting behind the first call of another getter, since all of
   * them lock this same instance.
   */
  @Override
  public LiveCameraDao getLiveCameraDao() {
    if (_liveCameraDao != null) {
      return _liveCameraDao;
    } else {
      synchronized(this) {
        if(_liveCameraDao == null) {
          _liveCameraDao = new LiveCameraDaoImpl(this);
        }
        return _liveCameraDao;
      }
    }
  }

  /**
   * Returns the cached CameraDaoImpl; with no reset in this class, a new object appears only with
   * a new DbProvider_Impl.
   */
  @Override
  public CameraDao getCameraDao() {
    if (_cameraDao != null) {
      return _cameraDao;
    } else {
      synchronized(this) {
        if(_cameraDao == null) {
          _cameraDao = new CameraDaoImpl(this);
        }
        return _cameraDao;
      }
    }
  }

  /**
   * Java intrinsic locks are reentrant, so if a DAO constructor called another getter on the same
   * thread, that call would not deadlock on this lock.
   */
  @Override
  public GuardZoneDao getGuardZoneDao() {
    if (_guardZoneDao != null) {
      return _guardZoneDao;
    } else {
      synchronized(this) {
        if(_guardZoneDao == null) {
          _guardZoneDao = new GuardZoneDaoImpl(this);
        }
        return _guardZoneDao;
      }
    }
  }

  /**
   * Same double-checked creation, caching a UserDaoImpl in _userDao.
   */
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Never returns null: when the field is null it is assigned a new PermissionDaoImpl before the
   * return.
   */
  @Override
  public PermissionDao getPermissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDaoImpl(this);
        }
        return _permissionDao;
      }
    }
  }

  /**
   * Caches an AttachFieldDaoImpl built around this instance, using the same locking as the getters
   * above.
   */
  @Override
  public AttachFieldDao getAttachFieldDao() {
    if (_attachFieldDao != null) {
      return _attachFieldDao;
    } else {
      synchronized(this) {
        if(_attachFieldDao == null) {
          _attachFieldDao = new AttachFieldDaoImpl(this);
        }
        return _attachFieldDao;
      }
    }
  }

  /**
   * Builds the HomeBannerDaoImpl at most once per instance, on first call.
   */
  @Override
  public HomeBannerDao getHomeBannerDao() {
    if (_homeBannerDao != null) {
      return _homeBannerDao;
    } else {
      synchronized(this) {
        if(_homeBannerDao == null) {
          _homeBannerDao = new HomeBannerDaoImpl(this);
        }
        return _homeBannerDao;
      }
    }
  }

  /**
   * Caches a MomentDaoImpl; the volatile read on the fast path needs no lock once the field is
   * set.
   */
  @Override
  public MomentDao getMomentDao() {
    if (_momentDao != null) {
      return _momentDao;
    } else {
      synchronized(this) {
        if(_momentDao == null) {
          _momentDao = new MomentDaoImpl(this);
        }
        return _momentDao;
      }
    }
  }

  /**
   * Same pattern, caching a ShareDaoImpl in _shareDao.
   */
  @Override
  public ShareDao getShareDao() {
    if (_shareDao != null) {
      return _shareDao;
    } else {
      synchronized(this) {
        if(_shareDao == null) {
          _shareDao = new ShareDaoImpl(this);
        }
        return _shareDao;
      }
    }
  }

  /**
   * Same pattern, caching a StatusDaoImpl in _statusDao.
   */
  @Override
  public StatusDao getStatusDao() {
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDaoImpl(this);
        }
        return _statusDao;
      }
    }
  }

  /**
   * Caches an AlarmDaoImpl; a first call here waits while another getter's first call holds the
   * instance lock.
   */
  @Override
  public AlarmDao getAlarmDao() {
    if (_alarmDao != null) {
      return _alarmDao;
    } else {
      synchronized(this) {
        if(_alarmDao == null) {
          _alarmDao = new AlarmDaoImpl(this);
        }
        return _alarmDao;
      }
    }
  }

  /**
   * Same pattern, caching a StreamDaoImpl in _streamDao.
   */
  @Override
  public StreamDao getStreamDao() {
    if (_streamDao != null) {
      return _streamDao;
    } else {
      synchronized(this) {
        if(_streamDao == null) {
          _streamDao = new StreamDaoImpl(this);
        }
        return _streamDao;
      }
    }
  }

  /**
   * Same pattern, caching a SuggestionDaoImpl in _suggestionDao.
   */
  @Override
  public SuggestionDao getSuggestionDao() {
    if (_suggestionDao != null) {
      return _suggestionDao;
    } else {
      synchronized(this) {
        if(_suggestionDao == null) {
          _suggestionDao = new SuggestionDaoImpl(this);
        }
        return _suggestionDao;
      }
    }
  }

  /**
   * Creates the SessionDaoImpl once, with the same null and locking rules as every other getter.
   */
  @Override
  public SessionDao getSessionDao() {
    if (_sessionDao != null) {
      return _sessionDao;
    } else {
      synchronized(this) {
        if(_sessionDao == null) {
          _sessionDao = new SessionDaoImpl(this);
        }
        return _sessionDao;
      }
    }
  }

  /**
   * Last of the 21 getters; it caches a DeviceDaoImpl in _deviceDao, kept apart from
   * _deviceListDao, and like the others it never returns null.
   */
  @Override
  public DeviceDao getDeviceDao() {
    if (_deviceDao != null) {
      return _deviceDao;
    } else {
      synchronized(this) {
        if(_deviceDao == null) {
          _deviceDao = new DeviceDaoImpl(this);
        }
        return _deviceDao;
      }
    }
  }
}
