/*
 * Defines the Room schema migrations that take the app's SQLite database from version 10 up to 23,
 * each a Migration whose migrate method runs fixed SQL statements on the open database. Room runs
 * them in sequence from the installed version to the target, so each step must leave exactly the
 * tables the next one expects. The result must also match the entity schema Room checks after
 * migrating. Rows are carried forward only twice, by INSERT ... SELECT copies of moment rows made
 * before their source table is dropped; every other dropped table loses its rows. From version 19
 * on, several overlapping migrations offer alternative paths that end with the same set of tables.
 */
package vn.belvelin.camera.data.dbRoom;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Interface fields are implicitly public static final, so each Migration here is one shared
 * instance created when the interface is first used.
 */
public interface MigrationDatabase {
    /**
     * Goes from version 10 to 11 by creating the new tables, copying moments across, and only then
     * dropping the old tables; moving the drops before the copy would lose every moment row.
     * Version 10 must contain RoomMoment, with the columns named in the SELECT, and
     * RoomCameraImage, or the copy or a drop throws and the upgrade fails.
     */
    Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // IF NOT EXISTS turns each CREATE into a no-op when a table of that name already
            // exists, and that table keeps its existing columns rather than being replaced.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Moment`" +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `moment_serial` TEXT, `camera_name` TEXT, `thumb` TEXT, `type` INTEGER NOT NULL," +
                    " `time` TEXT, `date` INTEGER, `phone_number` TEXT)");

            // Camera is keyed by its serial text rather than a generated id, so a second row with
            // the same serial breaks the primary key unless the insert uses a conflict strategy.
            database.execSQL("CREATE TABLE IF NOT EXISTS `Camera` " +
                    "(`camera_serial` TEXT NOT NULL, `status` INTEGER NOT NULL, `owner` INTEGER NOT NULL," +
                    " `camera_name` TEXT, `banner_home` INTEGER NOT NULL, " +
                    "`time_dismiss_banner_no_package` INTEGER NOT NULL, `time_dismiss_banner_in_progress_renew` INTEGER NOT NULL," +
                    " PRIMARY KEY(`camera_serial`))");

            // ImageInfo and RImageInfoLive have the same shape and differ only in the name of
            // their key column.
            database.execSQL("CREATE TABLE IF NOT EXISTS `ImageInfo` " +
                    "(`motion_serial` TEXT NOT NULL, " +
                    "`image_link` TEXT, " +
                    "`image_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`motion_serial`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `RImageInfoLive` " +
                    "(`live_serial` TEXT NOT NULL, " +
                    "`image_link` TEXT, " +
                    "`image_time` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`live_serial`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `RAccount` " +
                    "(`account_serial` TEXT NOT NULL, " +
                    "`username` TEXT, `password` TEXT, " +
                    "PRIMARY KEY(`account_serial`))");

            // The composite key lets a channel serial appear once per label; for example ("A1",
            // "main") and ("A1", "sub") can coexist, but a second ("A1", "main") is rejected.
            database.execSQL("CREATE TABLE IF NOT EXISTS `RChannel` (" +
                    "`channel_serial` TEXT NOT NULL, " +
                    "`default_channel` INTEGER NOT NULL, " +
                    "`stream` INTEGER NOT NULL, " +
                    "`label` TEXT NOT NULL, PRIMARY KEY(`channel_serial`, `label`))");

            database.execSQL("CREATE TABLE IF NOT EXISTS `RLiveStreamInfo` (" +
                    "`live_status_serial` TEXT NOT NULL, " +
                    "`isLiveStream` INTEGER NOT NULL, " +
                    "`reasonCode` INTEGER NOT NULL, " +
                    "`reasonLabel` TEXT, PRIMARY KEY(`live_status_serial`))");

            // Copies every RoomMoment row, renaming serial to moment_serial and keeping the old
            // id, so existing ids survive and AUTOINCREMENT continues above the largest copied id.
            database.execSQL("INSERT INTO `Moment` " +
                    "(`id`,`moment_serial`, `camera_name`, `thumb`,`type`,`time`,`date`,`phone_number`) " +
                    "SELECT `id`, `serial`, `camera_name`, `thumb`,`type`,`time`,`date`,`phone_number` FROM `RoomMoment`");

            // A DROP TABLE without IF EXISTS throws when the table is absent, and that aborts the
            // whole migration, so both tables must exist at version 10.
            database.execSQL("DROP TABLE RoomMoment");
            database.execSQL("DROP TABLE RoomCameraImage");
        }
    };


    /**
     * Renames five tables; ALTER TABLE RENAME keeps their rows and columns, and later steps refer
     * to them only by the new names. ImageInfo becomes NewImage and RImageInfoLive becomes
     * OldImage, an easy pair to swap when reading the drops at version 16.
     */
    Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `RImageInfoLive` RENAME TO  OldImage");
            database.execSQL("ALTER TABLE `ImageInfo` RENAME TO  NewImage");
            database.execSQL("ALTER TABLE `RAccount` RENAME TO  Account");
            database.execSQL("ALTER TABLE `RChannel` RENAME TO  Channel");
            database.execSQL("ALTER TABLE `RLiveStreamInfo` RENAME TO  LiveInfo");
        }
    };

    /**
     * Adds three empty tables and changes nothing that exists, so this step cannot lose data. The
     * `to` and `from` columns are quoted with backticks because both words are SQL keywords.
     */
    Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //DEVICES
            database.execSQL("CREATE TABLE IF NOT EXISTS Devices (" +
                    "`device_id` TEXT NOT NULL," +
                    " `device_name` TEXT," +
                    " `last_ip` TEXT," +
                    " `last_used` TEXT," +
                    " `is_current` INTEGER NOT NULL, PRIMARY KEY(`device_id`))");
            //INBOX
            database.execSQL("CREATE TABLE IF NOT EXISTS Inbox (" +
                    "`id` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `title` TEXT," +
                    " `create_at` INTEGER NOT NULL," +
                    " `content` TEXT," +
                    " `to` TEXT, `from` TEXT," +
                    " `letter_type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
            //ATTACHFIELDS
            database.execSQL("CREATE TABLE IF NOT EXISTS  AttachField (" +
                    "`id` TEXT NOT NULL," +
                    " `letter_id` TEXT," +
                    " `camera_serial` TEXT," +
                    " `camera_name` TEXT," +
                    " `image_url` TEXT," +
                    " `giftcode` TEXT," +
                    " `motion_time` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
    };

    /**
     * Creates three tables and adds a column to Camera. SQLite accepts a new NOT NULL column only
     * with a non-null default, so is_upgrade_package carries DEFAULT 0 and every existing camera
     * row reads 0 after the upgrade. The DEFAULT 0 clauses in the new tables likewise fill those
     * columns when an insert leaves them out.
     */
    Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //WIFI CONFIG
            database.execSQL("CREATE TABLE IF NOT EXISTS WiFi" +
                    "(`wifi_serial` TEXT NOT NULL," +
                    " `ssid` TEXT," +
                    " `pw` TEXT," +
                    "`config_result` INTEGER NOT NULL DEFAULT 0," +
                    "`is_retry` INTEGER NOT NULL DEFAULT 0," +
                    " PRIMARY KEY(`wifi_serial`))");
            //GUARD_ZONES
            database.execSQL("CREATE TABLE IF NOT EXISTS GuardZones" +
                    "(`serial` TEXT NOT NULL," +
                    " `is_change` INTEGER NOT NULL DEFAULT 0," +
                    " `is_result` INTEGER NOT NULL DEFAULT 0," +
                    " PRIMARY KEY(`serial`))");
            //MENU_MOTION
            database.execSQL("CREATE TABLE IF NOT EXISTS MenuDetectMotion" +
                    "(`serial` TEXT NOT NULL," +
                    " `is_detect` INTEGER NOT NULL DEFAULT 0," +
                    " PRIMARY KEY(`serial`))");

            //CAMERA
            database.execSQL("ALTER TABLE Camera " +
                    "ADD `is_upgrade_package` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Replaces MenuDetectMotion, created one version earlier, with MovementDetect; the old rows
     * are discarded, not copied. The plain DROP needs MenuDetectMotion to exist, which holds for a
     * database that reached version 14 through the previous step.
     */
    Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {

            //MENU_DETECT_MOTION
            database.execSQL("DROP TABLE MenuDetectMotion");

            // The key is the text id, and serial is not unique, so several rows can share one
            // serial.
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");

        }
    };

    /**
     * Rebuilds most of the schema for version 16. It creates seventeen tables, copies moments into
     * StreamMoment, then drops Account, Camera, Channel, NewImage, OldImage, LiveInfo and Moment.
     * Only moment rows are carried over; for instance, Camera rows are not copied into CameraV2,
     * so that table starts empty. The copy has to run before DROP TABLE Moment, or the moments are
     * gone.
     */
    Migration MIGRATION_15_16 = new Migration(15, 16) {
        // The copy maps id to moment_id, camera_name to moment_name, thumb to moment_thumb, type
        // to moment_type and time to moment_time, and keeps date, moment_serial and phone_number
        // under their own names. Copied ids are reused, so AUTOINCREMENT continues above the
        // largest one.
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //USER_PERMISSION
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserPermission` " +
                    "(`id_permission` INTEGER NOT NULL DEFAULT 0," +
                    " `permission_type` INTEGER  NOT NULL DEFAULT 0," +
                    " `permission_name` TEXT," +
                    " PRIMARY KEY(`id_permission`))");
            //USER_MODE
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserMode` " +
                    "(`id_mode` INTEGER  NOT NULL DEFAULT 0," +
                    " `name_mode` TEXT, " +
                    "PRIMARY KEY(`id_mode`))");
            //PROFILE_USER
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserProfile` " +
                    "(`id_user` INTEGER NOT NULL DEFAULT 0, " +
                    "`id_user_profile` TEXT, " +
                    "`character_avatar` TEXT, " +
                    "`color_code` TEXT, " +
                    "`name` TEXT, " +
                    "`fk_id_permission` INTEGER NOT NULL DEFAULT 0, " +
                    "`fk_id_mode_profile` INTEGER NOT NULL DEFAULT 0 , " +
                    "`user_active` INTEGER NOT NULL DEFAULT 0 , " +
                    "`is_rename` INTEGER NOT NULL DEFAULT 0 , " +
                    "`phone_number` TEXT , " +
                    "PRIMARY KEY(`id_user`))");
            //USER_INFO
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserInformation` " +
                    "(`id_user_info` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, " +
                    "`phone_number` TEXT, " +
                    "`name` TEXT)");
            //HOME_BANNER
            database.execSQL("CREATE TABLE IF NOT EXISTS `HomeBanner` " +
                    "(`id_banner` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, " +
                    "`time_dismiss` INTEGER NOT NULL DEFAULT 0 , " +
                    "`id_fk_user` TEXT)");

            //STREAMMOMENT
            database.execSQL("CREATE TABLE IF NOT EXISTS `StreamMoment` " +
                    "(`moment_id` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, " +
                    "`moment_name` TEXT, " +
                    "`date` INTEGER , " +
                    "`moment_thumb` TEXT, " +
                    "`moment_type` INTEGER NOT NULL DEFAULT 0 , " +
                    "`moment_time` TEXT, " +
                    "`moment_serial` TEXT, " +
                    "`phone_number` TEXT)");
            // Copy existing moments into the new table
            database.execSQL("INSERT INTO `StreamMoment` " +
                    "(`moment_id`,`moment_name`,`date`,`moment_thumb`,`moment_type`,`moment_time`,`moment_serial`,`phone_number`) " +
                    "SELECT `id`,`camera_name`,`date`, `thumb`,`type`,`time`,`moment_serial` ,`phone_number` FROM `Moment`");
            //STATUS
            database.execSQL("CREATE TABLE IF NOT EXISTS `Status` " +
                    "(`name_status` TEXT NOT NULL, " +
                    "`is_success` INTEGER NOT NULL DEFAULT 0 , " +
                    "`message` TEXT, " +
                    "PRIMARY KEY(`name_status`))");
            //CAMERA_V2
            database.execSQL("CREATE TABLE IF NOT EXISTS `CameraV2` " +
                    "(`serial` TEXT NOT NULL, " +
                    "`status` INTEGER NOT NULL DEFAULT 0 , " +
                    "`owner` INTEGER NOT NULL DEFAULT 0 , " +
                    "`name` TEXT, `id_fk_place` TEXT, " +
                    "`id_user_profile` TEXT," +
                    " PRIMARY KEY(`serial`))");
            //LASTVIEW
            database.execSQL("CREATE TABLE IF NOT EXISTS `LastView` " +
                    "(`last_view_serial` TEXT NOT NULL, " +
                    "`thumb` TEXT, " +
                    "`time_created_at` INTEGER NOT NULL  DEFAULT 0 , " +
                    "PRIMARY KEY(`last_view_serial`))");
            //STREAM_ACCONT
            database.execSQL("CREATE TABLE IF NOT EXISTS `StreamAccount` " +
                    "(`account_serial` TEXT NOT NULL, " +
                    "`user_name` TEXT, " +
                    "`password_decrypt` TEXT, " +
                    "PRIMARY KEY(`account_serial`))");

            //STREAMBANNER
            database.execSQL("CREATE TABLE IF NOT EXISTS `StreamBanner` " +
                    "(`serial_banner_stream` TEXT NOT NULL, " +
                    "`type_banner_stream` INTEGER NOT NULL DEFAULT 0, " +
                    "`time_dismiss` INTEGER  NOT NULL DEFAULT 0," +
                    "PRIMARY KEY(`serial_banner_stream`,`type_banner_stream`))");
            //STREAMINFO
            database.execSQL("CREATE TABLE IF NOT EXISTS `StreamInfo` " +
                    "(`stream_serial` TEXT NOT NULL, " +
                    "`reason_code` INTEGER NOT NULL  DEFAULT 0, " +
                    "PRIMARY KEY(`stream_serial`))");
            //SREAMCHANNEL
            database.execSQL("CREATE TABLE IF NOT EXISTS `StreamChannel` " +
                    "(`account_serial` TEXT PRIMARY KEY " +
                    " NOT NULL, " +
                    "`is_stream_hd` INTEGER NOT NULL DEFAULT 0)");
            //PLACE
            database.execSQL("CREATE TABLE IF NOT EXISTS `Place` " +
                    "(`id_place` TEXT NOT NULL, " +
                    "`name_place` TEXT, " +
                    "`address_place` TEXT, " +
                    "`is_active` INTEGER NOT NULL DEFAULT 0 , " +
                    "`fk_id_user` TEXT, `permission_place` INTEGER  NOT NULL  DEFAULT 0, " +
                    "`city` TEXT, PRIMARY KEY(`id_place`))");
            //ADMIN_PLACE
            database.execSQL("CREATE TABLE IF NOT EXISTS `AdminPlace` " +
                    "(`id_admin` INTEGER PRIMARY KEY " +
                    "AUTOINCREMENT NOT NULL, " +
                    "`phone_admin` TEXT, " +
                    "`name_admin` TEXT, " +
                    "`fk_id_place` TEXT)");
            ///CAMERA_SHARE
            database.execSQL("CREATE TABLE IF NOT EXISTS `CameraShare` " +
                    "(`sharer_phone_number` TEXT NOT NULL, " +
                    "`sharer_user_name` TEXT, " +
                    "`sharer_serial` TEXT NOT NULL, " +
                    "PRIMARY KEY(`sharer_phone_number`, `sharer_serial`))");
            ///USER_SUGGESTION
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserSuggestion` " +
                    "(`sharer_name` TEXT, " +
                    "`sharer_number` TEXT NOT NULL, " +
                    "`serial` TEXT NOT NULL, " +
                    "PRIMARY KEY(`sharer_number`, `serial`))");

            ///DROP_ACCOUNT
            database.execSQL("DROP TABLE Account");
            ///DROP_CAMERA
            database.execSQL("DROP TABLE Camera");

            ///DROP_CHANNEL
            database.execSQL("DROP TABLE Channel");

            //DROP_NEW_IMAGE
            database.execSQL("DROP TABLE NewImage");
            //DROP_OLD_IMAGE
            database.execSQL("DROP TABLE OldImage");
            //DROP_LIVEINFO
            database.execSQL("DROP TABLE LiveInfo");
            //DROP_MOMENT
            database.execSQL("DROP TABLE Moment");
        }
    };

    /**
     * SQLite's ALTER TABLE ADD takes one column per statement, hence four separate statements.
     * Existing rows get 0 for the integer columns and null for the text columns.
     */
    Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //STREAMINFO
            database.execSQL("ALTER TABLE StreamInfo " +
                    "ADD `is_livestream` INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE StreamInfo " +
                    "ADD `reason_title` TEXT");
            database.execSQL("ALTER TABLE StreamInfo " +
                    "ADD `reason_content` TEXT");
            //SREAMCHANNEL
            database.execSQL("ALTER TABLE StreamChannel " +
                    "ADD `default_channel` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Existing CameraV2 rows read 0 for is_basic until they are rewritten.
     */
    Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //CAMERA_V2
            database.execSQL("ALTER TABLE CameraV2 " +
                    "ADD `is_basic` INTEGER NOT NULL DEFAULT 0");
        }
    };
    /**
     * Clears LastView before adding phone_number, so no row from before the upgrade is left with a
     * null phone_number. The cost is that every stored last-view row is deleted.
     */
    Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //LASTVIEW
            database.execSQL("DELETE FROM LastView");

            database.execSQL("ALTER TABLE LastView " +
                    "ADD `phone_number` TEXT ");
        }
    };
    /**
     * Leaves version 20 without MovementDetect. The drop throws if the table is missing, which
     * does not happen when version 19 was reached through the 14 to 15 step.
     */
    Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("DROP TABLE MovementDetect");
        }
    };
    /**
     * Recreates MovementDetect empty at version 21; on the path 19, 20, 21 its old rows are gone
     * because the 19 to 20 step dropped the table first.
     */
    Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };
    /**
     * Direct path from 19 to 21. When several registered migrations start at the current version,
     * Room prefers the one that reaches furthest, so this can replace the two single steps.
     * MovementDetect already exists at 19, so IF NOT EXISTS keeps the table and its rows, whereas
     * the two-step path empties it; the set of tables is the same either way.
     */
    Migration MIGRATION_19_21 = new Migration(19, 21) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };
    /**
     * Ensures MovementDetect exists at 22. From 19 the existing table and its rows are kept
     * unchanged.
     */
    Migration MIGRATION_19_22 = new Migration(19, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };
    /**
     * At version 20 MovementDetect has been dropped, so this CREATE runs and produces an empty
     * table.
     */
    Migration MIGRATION_20_22 = new Migration(20, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };
    /**
     * At version 21 MovementDetect already exists, so on the step-by-step chain this statement
     * changes nothing.
     */
    Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
        }
    };
    /**
     * Creating before dropping lets the plain DROP TABLE succeed whether or not MovementDetect
     * exists at the start version, so every path ends at 23 without the table. For example, from
     * 20, where the table is absent, the CREATE makes an empty table and the DROP removes it
     * again.
     */
    Migration MIGRATION_19_23 = new Migration(19, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
            // Any MovementDetect rows present at version 19 are lost here.
            database.execSQL("DROP TABLE MovementDetect");
        }
    };
    /**
     * Same create-then-drop pattern; at version 20 the table is absent, so both statements run on
     * a table that only exists between them.
     */
    Migration MIGRATION_20_23 = new Migration(20, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE MovementDetect");
        }
    };
    /**
     * At version 21 MovementDetect exists, so the CREATE does nothing and the DROP removes the
     * table with its rows.
     */
    Migration MIGRATION_21_23 = new Migration(21, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE MovementDetect");
        }
    };
    /**
     * This is the single step that the other migrations ending at 23 also cover. The CREATE only
     * matters when version 22 lacks MovementDetect; otherwise the DROP removes the existing table.
     */
    Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            //MOVEMENT_DETECT
            database.execSQL("CREATE TABLE IF NOT EXISTS MovementDetect" +
                    "(`id` TEXT NOT NULL," +
                    " `serial` TEXT NOT NULL," +
                    " `status` INTEGER NOT NULL," +
                    " `name` TEXT," +
                    " `enable` INTEGER NOT NULL," +
                    " PRIMARY KEY(`id`))");
            database.execSQL("DROP TABLE MovementDetect");
        }
    };

}
