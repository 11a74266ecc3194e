/*
 * Supplies one Room migration, which takes the schema from version 1 to 2.
 */
package com.zalmevio.analytics.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    // Version 2 adds the sessions table.
    fun getMigrations() = object : Migration(1, 2) {
        // The columns must match SessionEntity, or Room's schema check fails after migrating.
        override fun migrate(db: SupportSQLiteDatabase) = db.execSQL(
            "CREATE TABLE IF NOT EXISTS `sessions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTime` INTEGER NOT NULL)"
        )
    }
}
