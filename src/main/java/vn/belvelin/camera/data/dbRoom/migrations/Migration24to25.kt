/*
 * Room migration from 24 to 25 that changes only StreamBanner. The table is replaced by an empty
 * one keyed on (serial_banner_stream, type_banner_stream), with every banner column NOT NULL.
 */
package vn.belvelin.camera.data.dbRoom.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration24to25 = object : Migration(24, 25) {

    override fun migrate(_db: SupportSQLiteDatabase) {
        // Because the key is the pair, two rows can share a serial when their types differ.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBK` (`serial_banner_stream` TEXT NOT NULL," +
                    " `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL," +
                    " `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL," +
                    " `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        // Any existing StreamBanner is dropped first, so the rename cannot hit a taken name. The
        // drop after the rename removes the table, and the block below creates it again.
        _db.execSQL("DROP TABLE IF EXISTS StreamBanner")
        _db.execSQL("ALTER TABLE `StreamBannerBK` RENAME TO StreamBanner")
        _db.execSQL("DROP TABLE StreamBanner")

        // The name StreamBannerBK is free again after the rename above, so this create builds a
        // fresh table.
        _db.execSQL(
            "CREATE TABLE IF NOT EXISTS `StreamBannerBK` (`serial_banner_stream` TEXT NOT NULL," +
                    " `is_show_banner` INTEGER NOT NULL, `content_banner` TEXT NOT NULL," +
                    " `btn_label_banner` TEXT NOT NULL, `btn_action_banner` TEXT NOT NULL," +
                    " `type_banner_stream` INTEGER NOT NULL, `time_dismiss` INTEGER NOT NULL, PRIMARY KEY(`serial_banner_stream`, `type_banner_stream`))"
        )
        // Old banner rows are never copied into the renamed table, so it starts empty.
        _db.execSQL("ALTER TABLE `StreamBannerBK` RENAME TO StreamBanner")


    }
}
