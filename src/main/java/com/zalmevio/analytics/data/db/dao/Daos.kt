/*
 * Room data-access interfaces that insert single rows into the events and sessions tables and read
 * back every row.
 */
package com.zalmevio.analytics.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zalmevio.analytics.data.db.entity.EventEntity
import com.zalmevio.analytics.data.db.entity.SessionEntity

@Dao
interface EventDao {
    /**
     * An id left at 0 is replaced by a generated key.
     */
    @Insert
    fun insert(event: EventEntity)

    /**
     * Returns all rows, unordered and unpaged, as a blocking call.
     */
    @Query("SELECT * FROM events")
    fun getAll(): List<EventEntity>
}

@Dao
interface SessionDao {
    @Insert
    fun insert(session: SessionEntity)

    @Query("SELECT * FROM sessions")
    fun getAll(): List<SessionEntity>
}
