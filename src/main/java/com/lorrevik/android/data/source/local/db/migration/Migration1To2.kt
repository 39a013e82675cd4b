package com.lorrevik.android.data.source.local.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorrevik.android.data.source.local.db.TABLE_NAME

/**
 * Private to this file, so only this migration uses the temporary table name.
 */
private const val TABLE_NAME_TEMP = "draft_new"

/**
 * Moves the drafts of version 1 (the older Orma table, filename unique and not null) into the
 * table of version 2: nullable texts and one unique index on filename and timestamp.
 */
class Migration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE_NAME_TEMP` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filename` TEXT, `filepath` TEXT, `duration` REAL NOT NULL, `timestamp` TEXT)")
        database.execSQL("INSERT INTO `$TABLE_NAME_TEMP` (`_id`, `filename`, `filepath`, `duration`, `timestamp`) SELECT `_id`, `filename`, `filepath`, `duration`, `timestamp` FROM `$TABLE_NAME`")
        database.execSQL("DROP TABLE `$TABLE_NAME`")
        database.execSQL("ALTER TABLE `$TABLE_NAME_TEMP` RENAME TO `$TABLE_NAME`")
        database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_draft_filename_timestamp` ON `$TABLE_NAME` (`filename`, `timestamp`)")
    }
}
