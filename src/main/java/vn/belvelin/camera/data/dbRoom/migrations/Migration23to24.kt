/*
 * Room migration from schema 23 to 24, done as a series of raw SQL statements. It creates
 * AutoPlaySettings and adds flag and banner text columns with ALTER TABLE. It then rebuilds
 * UserProfile, UserPermission and UserMode by creating a new table, copying the rows, dropping the
 * old table and renaming the new one, which is how SQLite changes a table's columns or
 * constraints.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration23to24 = object : Migration(23, 24) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS AutoPlaySettings(`config_id` INTEGER NOT NULL, `config_name` TEXT, `config_active` INTEGER NOT NULL, PRIMARY KEY(`config_id`))")
        // SQLite accepts ADD COLUMN with NOT NULL only when a default is given, so existing rows
        // get 0.
        database.execSQL("ALTER TABLE StreamMoment ADD `is_read` INTEGER NOT NULL DEFAULT 0")
        database.execSQL("ALTER TABLE StreamMoment ADD `is_ignore` INTEGER NOT NULL DEFAULT 0")

        database.execSQL("ALTER TABLE StreamBanner ADD `is_show_banner` INTEGER NOT NULL DEFAULT 0")

        // Each text column gets a literal default so that existing banner rows meet the NOT NULL
        // rule.
        database.execSQL("ALTER TABLE StreamBanner ADD `content_banner` TEXT NOT NULL DEFAULT''")
        database.execSQL("ALTER TABLE StreamBanner ADD `btn_label_banner` TEXT NOT NULL DEFAULT''")
        database.execSQL("ALTER TABLE StreamBanner ADD `btn_action_banner` TEXT NOT NULL DEFAULT''")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserProfile` (`id_user_profile` TEXT NOT NULL," +
                    "`character_avatar` TEXT NOT NULL, `color_code` TEXT NOT NULL," +
                    " `name` TEXT NOT NULL, `fk_id_permission` INTEGER NOT NULL , `fk_id_mode_profile` INTEGER NOT NULL," +
                    " `user_active` INTEGER NOT NULL, `is_rename` INTEGER NOT NULL, `phone_number` TEXT NOT NULL," +
                    " `place_id` TEXT NOT NULL, PRIMARY KEY(`id_user_profile`))"
        )
        // place_id is a new column, so every copied profile gets the literal in the last SELECT
        // position. A NULL in any other copied column breaks the NOT NULL rule and stops the
        // migration.
        database.execSQL("INSERT INTO NewUserProfile(id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,place_id) SELECT id_user_profile, character_avatar, color_code, name, fk_id_permission,fk_id_mode_profile,user_active,is_rename,phone_number,''  FROM UserProfile")
        // The copy must finish before the drop, and the drop must come before the rename, because
        // the rename needs the name UserProfile to be free.
        database.execSQL("DROP TABLE UserProfile")
        database.execSQL("ALTER TABLE NewUserProfile RENAME TO UserProfile")

        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserPermission` (`id_permission` INTEGER NOT NULL, `permission_type` INTEGER  NOT NULL, `permission_name` TEXT  NOT NULL, PRIMARY KEY(`id_permission`))"
        )
        // This is the same rebuild as for UserProfile, with every column copied by name.
        database.execSQL("INSERT INTO NewUserPermission(id_permission, permission_type, permission_name) SELECT id_permission, permission_type, permission_name FROM UserPermission")
        database.execSQL("DROP TABLE UserPermission")
        database.execSQL("ALTER TABLE NewUserPermission RENAME TO UserPermission")
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `NewUserMode` (`id_mode` INTEGER  NOT NULL, `name_mode` TEXT  NOT NULL, PRIMARY KEY(`id_mode`))"
        )
        database.execSQL("INSERT INTO NewUserMode(id_mode, name_mode) SELECT id_mode, name_mode FROM  UserMode")
        database.execSQL("DROP TABLE UserMode")
        database.execSQL("ALTER TABLE NewUserMode RENAME TO UserMode")
        database.execSQL("ALTER TABLE Place ADD `is_update` INTEGER NOT NULL DEFAULT 0")

    }

}
