/*
 * Room migration that takes schema 23 straight to 25 in one step. It creates AutoPlaySettings and
 * the StreamMoment flags, replaces StreamBanner with an empty table keyed on serial and type, and
 * rebuilds UserProfile with a place_id column. It also rebuilds UserPermission and UserMode with
 * NOT NULL columns and adds is_update to Place. The statements run in order, and a failing one
 * stops the migration.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration23to25 = object : Migration(23, 25) {
    override fun migrate(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS AutoPlaySettings(`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))")
        _db.execSQL("ALTER TABLE StreamMoment ADD `is_read` INTEGER NOT NULL DEFAULT 0")
        _db.execSQL("ALTER TABLE StreamMoment ADD `is_ignore` INTEGER NOT NULL DEFAULT 0")
        // The banner table is built under a temporary name. Its key is the pair
        // (serial_banner_stream, type_banner_stream), so one serial can hold one row per type.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBK` (`serial_banner_stream` TEXT NOT NULL," +
                    " `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL," +
                    " `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL," +
                    " `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        // Any existing StreamBanner is dropped first. The table is then renamed and
        // dropped at once, and the second create below makes the table that survives.
        _db.execSQL("DROP TABLE IF EXISTS StreamBanner")
        _db.execSQL("ALTER TABLE `StreamBannerBK` RENAME TO StreamBanner")
        _db.execSQL("DROP TABLE StreamBanner")
        // IF NOT EXISTS passes here because the first StreamBannerBK was renamed away and dropped
        // above.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBK` (`serial_banner_stream` TEXT NOT NULL," +
                    " `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL," +
                    " `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL," +
                    " `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        // No banner rows are copied at any point, so StreamBanner is empty after this rename.
        _db.execSQL("ALTER TABLE `StreamBannerBK` RENAME TO StreamBanner")

        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserProfile` (`id_user_profile` TEXT NOT NULL," +
                    "`character_avatar` TEXT NOT NULL, `color_code` TEXT NOT NULL," +
                    " `name` TEXT NOT NULL, `fk_id_permission` INTEGER NOT NULL , `fk_id_mode_profile` INTEGER NOT NULL," +
                    " `user_active` INTEGER NOT NULL, `is_rename` INTEGER NOT NULL, `phone_number` TEXT NOT NULL," +
                    " `place_id` TEXT NOT NULL, PRIMARY KEY(`id_user_profile`))"
        )
        // Every copied profile gets the same literal place_id. Rows keep their id_user_profile
        // primary key, so the copy cannot create duplicates.
        _db.execSQL("INSERT INTO NewUserProfile(id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,place_id) SELECT id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,''  FROM UserProfile")
        _db.execSQL("DROP TABLE UserProfile")
        _db.execSQL("ALTER TABLE NewUserProfile RENAME TO UserProfile")

        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserPermission` (`id_permission` INTEGER NOT NULL, `permission_type` INTEGER  NOT NULL, `permission_name` TEXT  NOT NULL, PRIMARY KEY(`id_permission`))"
        )
        // UserPermission and UserMode go through the same create, copy, drop and rename order,
        // because dropping before copying would lose their rows.
        _db.execSQL("INSERT INTO NewUserPermission(id_permission, permission_type, permission_name) SELECT id_permission, permission_type, permission_name FROM UserPermission")
        _db.execSQL("DROP TABLE UserPermission")
        _db.execSQL("ALTER TABLE NewUserPermission RENAME TO UserPermission")
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserMode` (`id_mode` INTEGER  NOT NULL, `name_mode` TEXT  NOT NULL, PRIMARY KEY(`id_mode`))"
        )
        _db.execSQL("INSERT INTO NewUserMode(id_mode, name_mode) SELECT id_mode, name_mode FROM  UserMode")
        _db.execSQL("DROP TABLE UserMode")
        _db.execSQL("ALTER TABLE NewUserMode RENAME TO UserMode")
        // The NOT NULL column needs the default, and existing places start with is_update set to
        // 0.
        _db.execSQL("ALTER TABLE Place ADD `is_update` INTEGER NOT NULL DEFAULT 0")

    }

}
