/*
 * Room migrations that take versions 23 through 27 up to 28, built from two helpers that run fixed
 * SQL on the database Room supplies. One helper adds VideoSound, MotionSD and Config, and the
 * other removes four unused tables. The 24 to 27 paths use only these helpers. The 23 path also
 * repeats the StreamBanner, AutoPlaySettings, StreamMoment, UserProfile and Place changes, so
 * every start version reaches 28 in one step.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * IF EXISTS lets a database that no longer has these tables (version 26) pass.
 */
fun dropObsoleteTables(database: SupportSQLiteDatabase) {
    database.execSQL("DROP TABLE IF EXISTS UserPermission")
    database.execSQL("DROP TABLE IF EXISTS UserMode")
    database.execSQL("DROP TABLE IF EXISTS AttachField")
    database.execSQL("DROP TABLE IF EXISTS Inbox")
}
/**
 * IF NOT EXISTS makes each statement do nothing when its table is already present. VideoSound
 * keeps one row per device_id, MotionSD one per path_file and Config one per key, so a second row
 * with the same key value is rejected.
 */
fun createSoundAndConfigTables(database: SupportSQLiteDatabase) {
    database.execSQL("CREATE TABLE IF NOT EXISTS VideoSound(`device_id` TEXT NOT NULL, `has_sound_on` INTEGER, PRIMARY KEY(`device_id`))")
    database.execSQL("CREATE TABLE IF NOT EXISTS MotionSD(`path_file` TEXT NOT NULL, `phone_number` TEXT, `serial` TEXT, `date_download` INTEGER, `is_read` INTEGER, PRIMARY KEY(`path_file`))")
    database.execSQL("CREATE TABLE IF NOT EXISTS  Config  (`key` TEXT NOT NULL, `value` INTEGER, `phone_number` TEXT, PRIMARY KEY(`key`))")
}

val migration23to28 = object : Migration(23, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The helpers touch different tables, so creating before dropping does not change the
        // result.
        createSoundAndConfigTables(database)
        dropObsoleteTables(database)
        // StreamBanner is dropped without IF EXISTS and recreated with no rows copied back, so
        // this path requires the table and loses its banners.
        database.execSQL("DROP TABLE StreamBanner")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBackup` (`serial_banner_stream` TEXT NOT NULL, " +
                    "`is_show_banner` INTEGER NOT NULL, " +
                    "`content_banner` TEXT NOT NULL, " +
                    "`btn_label_banner` TEXT NOT NULL, " +
                    "`btn_action_banner` TEXT NOT NULL, " +
                    "`type_banner_stream` INTEGER NOT NULL, " +
                    "`time_dismiss` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        database.execSQL(
            "ALTER TABLE `StreamBannerBackup` RENAME TO StreamBanner"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS AutoPlaySettings (`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))"
        )
        // Existing moments get 0 in both new columns, and a version-23 database must not have
        // these columns already, or ADD fails on a duplicate column.
        database.execSQL("ALTER TABLE StreamMoment ADD `is_read` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE StreamMoment ADD `is_ignore` INTEGER NOT NULL DEFAULT 0")
        // Rebuild UserProfile with a place_id column, copying the existing rows
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserProfileBK` (" +
                    "`id_user_profile` TEXT NOT NULL," +
                    "`character_avatar` TEXT NOT NULL, " +
                    "`color_code` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, " +
                    "`fk_id_permission` INTEGER NOT NULL , " +
                    "`fk_id_mode_profile` INTEGER NOT NULL, " +
                    "`user_active` INTEGER NOT NULL, " +
                    "`is_rename` INTEGER NOT NULL, " +
                    "`phone_number` TEXT NOT NULL, " +
                    "`place_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id_user_profile`))"
        )
        // Every copied profile gets an empty place_id to meet NOT NULL, and the copy must finish
        // before UserProfile is dropped on the next step.
        database.execSQL(
            "INSERT INTO UserProfileBK(id_user_profile, character_avatar, color_code, name, fk_id_permission," +
                    "fk_id_mode_profile,user_active,is_rename,phone_number,place_id) SELECT id_user_profile, character_avatar, color_code, name, fk_id_permission," +
                    "fk_id_mode_profile,user_active,is_rename,phone_number,''  FROM UserProfile"
        )
        database.execSQL("DROP TABLE UserProfile")
        database.execSQL("ALTER TABLE UserProfileBK RENAME TO UserProfile")
        database.execSQL("ALTER TABLE Place ADD `is_update` INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * From 24, 25 and 26 the only differences from 28 are the new tables and the four obsolete ones
 * (26 no longer has those, which IF EXISTS allows), so the same two steps serve each.
 */
val migration24to28 = object :
    Migration(24, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createSoundAndConfigTables(database)
        dropObsoleteTables(database)
    }
 }

val migration25to28 = object :
    Migration(25, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createSoundAndConfigTables(database)
        dropObsoleteTables(database)
    }
 }

val migration26to28 = object :
    Migration(26, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createSoundAndConfigTables(database)
        dropObsoleteTables(database)
    }
 }

/**
 * Every migration that ends at 27 already removes the four obsolete tables, so from 27 only the
 * new tables are needed.
 */
val migration27to28 = object : Migration(27, 28) {
    override fun migrate(database: SupportSQLiteDatabase) {
        createSoundAndConfigTables(database)
    }
}
