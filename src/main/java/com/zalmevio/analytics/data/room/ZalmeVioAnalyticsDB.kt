/*
 * Room database with event and session tables; its companion keeps one shared instance, which
 * getDatabase builds on first use with the migrations and write-ahead logging.
 */
package com.zalmevio.analytics.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalmevio.analytics.data.db.DatabaseMigrations
import com.zalmevio.analytics.data.db.entity.EventEntity
import com.zalmevio.analytics.data.db.entity.SessionEntity
import com.zalmevio.analytics.data.db.dao.EventDao
import com.zalmevio.analytics.data.db.dao.SessionDao

/**
 * With no destructive fallback set, raising the version needs a matching migration from
 * DatabaseMigrations for existing installs.
 */
@Database(
    entities = [EventEntity::class, SessionEntity::class],
    version = 2,
    exportSchema = true
)
abstract class ZalmeVioAnalyticsDB : RoomDatabase() {
    abstract fun getEventDao(): EventDao
    abstract fun getSessionDao(): SessionDao

    companion object {
        /**
         * Volatile makes the write to instance visible to threads that read it outside the lock.
         */
        @Volatile
        private var instance: ZalmeVioAnalyticsDB? = null

        private fun buildDatabase(context: Context): ZalmeVioAnalyticsDB {
            return Room.databaseBuilder(
                context,
                ZalmeVioAnalyticsDB::class.java,
                "zalmevio_analytics_db"
            )
                .addMigrations(DatabaseMigrations.getMigrations())
                .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
                .build()
        }

        // Double-checked locking so the database is built only once.
        fun getDatabase(context: Context): ZalmeVioAnalyticsDB? {
            return instance ?: synchronized(this) {
                // Checked again under the lock, since a thread that waited here may find another
                // thread already built it.
                instance ?: buildDatabase(context).also { instance = it }
            }
        }
    }
}
