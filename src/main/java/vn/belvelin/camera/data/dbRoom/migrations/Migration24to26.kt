/*
 * Room migration from 24 to 26. It drops UserPermission, UserMode, AttachField and Inbox and
 * replaces StreamBanner with an empty table keyed on serial and type. It creates AutoPlaySettings,
 * adds the StreamMoment flags, rebuilds UserProfile while keeping its place_id, and adds is_update
 * to Place. Each step is a raw SQL statement run in order, and a failing statement stops the
 * migration.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration24to26 = object : Migration(24, 26) {
    override fun migrate(_db: SupportSQLiteDatabase) {
        // These drops have no IF EXISTS, so every named table must be present at version 24 or the
        // migration throws.
        _db.execSQL("DROP TABLE UserPermission")
        _db.execSQL("DROP TABLE UserMode")
        _db.execSQL("DROP TABLE AttachField")
        _db.execSQL("DROP TABLE Inbox")
        // StreamBanner rows are not kept: the table is created fresh under a backup name and then
        // renamed.
        _db.execSQL("DROP TABLE StreamBanner")
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBackup` (`serial_banner_stream` TEXT NOT NULL," +
                    " `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL," +
                    " `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL," +
                    " `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        _db.execSQL("ALTER TABLE `StreamBannerBackup` RENAME TO StreamBanner")

        _db.execSQL("CREATE TABLE IF NOT EXISTS AutoPlaySettings(`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))")
        _db.execSQL("ALTER TABLE StreamMoment ADD `is_read` INTEGER NOT NULL DEFAULT 0")
        _db.execSQL("ALTER TABLE StreamMoment ADD `is_ignore` INTEGER NOT NULL DEFAULT 0")
        // Profiles are copied with the place_id that 23 to 24 gave them.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `UserProfileBK` (`id_user_profile` TEXT NOT NULL," +
                    "`character_avatar` TEXT NOT NULL, `color_code` TEXT NOT NULL," +
                    " `name` TEXT NOT NULL, `fk_id_permission` INTEGER NOT NULL , `fk_id_mode_profile` INTEGER NOT NULL," +
                    " `user_active` INTEGER NOT NULL, `is_rename` INTEGER NOT NULL, `phone_number` TEXT NOT NULL," +
                    " `place_id` TEXT NOT NULL, PRIMARY KEY(`id_user_profile`))"
        )
        // Columns are copied by name, so the copy fails if UserProfile lacks any of them or holds
        // a NULL in one.
        _db.execSQL("INSERT INTO UserProfileBK(id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,place_id) SELECT id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,place_id  FROM UserProfile")
        _db.execSQL("DROP TABLE UserProfile")
        _db.execSQL("ALTER TABLE UserProfileBK RENAME TO UserProfile")

        _db.execSQL("ALTER TABLE Place ADD `is_update` INTEGER NOT NULL DEFAULT 0")
    }
}
