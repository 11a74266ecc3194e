/*
 * Room entities for the events and sessions tables; an id of 0 counts as unset, so inserts get a
 * generated key.
 */
package com.zalmevio.analytics.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
data class EventEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0, val name: String, val timestamp: Long)

/**
 * Matches the columns that the version 2 migration creates.
 */
@Entity(tableName = "sessions")
data class SessionEntity(@PrimaryKey(autoGenerate = true) val id: Long = 0, val startTime: Long)
