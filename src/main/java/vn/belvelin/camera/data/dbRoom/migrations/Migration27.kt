/*
 * Room migrations that take a database at version 23, 24, 25 or 26 directly to version 27 by
 * running raw SQL on the SupportSQLiteDatabase that Room supplies. Each one is an independent
 * object, and Room chooses it by its start and end versions. Only the 23 path reshapes data:
 * besides dropping four tables, it recreates StreamBanner, adds AutoPlaySettings and new flag
 * columns, and rebuilds UserProfile.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Plain DROP TABLE throws on a missing table, so this path needs all five of the tables it drops
 * to exist at version 23.
 */
val migration23to27 = object : Migration(23, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE UserPermission")
        database.execSQL("DROP TABLE UserMode")
        database.execSQL("DROP TABLE AttachField")
        database.execSQL("DROP TABLE Inbox")
        // Nothing is copied back after this drop, so StreamBanner comes back at 27 with the new
        // key but with no rows.
        database.execSQL("DROP TABLE StreamBanner")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBackup` (`serial_banner_stream` TEXT NOT NULL, " +
                    "`is_show_banner` INTEGER NOT NULL, " +
                    "`content_banner` TEXT NOT NULL, " +
                    "`btn_label_banner` TEXT NOT NULL, " +
                    "`btn_action_banner` TEXT NOT NULL, "+
                    "`type_banner_stream` INTEGER NOT NULL, "+
                    "`time_dismiss` INTEGER NOT NULL, " +
                    "PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        // The rename only works because StreamBanner was dropped above; otherwise the target name
        // would already be taken.
        database.execSQL(
            "ALTER TABLE `StreamBannerBackup` RENAME TO StreamBanner"
        )
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS AutoPlaySettings(`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))"
        )
        // SQLite requires a non-null default when a NOT NULL column is added, so existing moments
        // start with is_read and is_ignore set to 0.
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
                    "`user_active` INTEGER NOT NULL, "+
                    "`is_rename` INTEGER NOT NULL, "+
                    "`phone_number` TEXT NOT NULL, " +
                    "`place_id` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id_user_profile`))"
        )
        // Each old row gets an empty place_id so the NOT NULL rule holds, and this copy has to run
        // before the drop below.
        database.execSQL("INSERT INTO UserProfileBK(id_user_profile, character_avatar, color_code, name, fk_id_permission," +
                "fk_id_mode_profile,user_active,is_rename,phone_number,place_id) SELECT id_user_profile, character_avatar, color_code, name, fk_id_permission," +
                "fk_id_mode_profile,user_active,is_rename,phone_number,''  FROM UserProfile"
        )
        database.execSQL("DROP TABLE UserProfile")
        database.execSQL("ALTER TABLE UserProfileBK RENAME TO UserProfile")
        database.execSQL("ALTER TABLE Place ADD `is_update` INTEGER NOT NULL DEFAULT 0")
    }
}

/**
 * Versions 24 and 25 only need the four obsolete tables removed, and each of them must still exist
 * because IF EXISTS is not used.
 */
val migration24to27 = object : Migration(24, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE UserPermission")
        database.execSQL("DROP TABLE UserMode")
        database.execSQL("DROP TABLE AttachField")
        database.execSQL("DROP TABLE Inbox")
    }
}

val migration25to27 = object : Migration(25, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE UserPermission")
        database.execSQL("DROP TABLE UserMode")
        database.execSQL("DROP TABLE AttachField")
        database.execSQL("DROP TABLE Inbox")
    }
}

val migration26to27 = object : Migration(26, 27) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // With IF EXISTS, a table that is already missing is skipped instead of raising an error.
        database.execSQL("DROP TABLE IF EXISTS UserPermission")
        database.execSQL("DROP TABLE IF EXISTS UserMode")
        database.execSQL("DROP TABLE IF EXISTS AttachField")
        database.execSQL("DROP TABLE IF EXISTS Inbox")
    }
}
