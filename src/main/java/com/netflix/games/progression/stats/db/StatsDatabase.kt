/*
 * Declares the Room database, at version 1, holding only the stat table, with the stat DAO as its
 * access point.
 */
package com.netflix.games.progression.stats.db

import androidx.room.Database
import androidx.room.RoomDatabase

/** Interface to the stats database. */
@Database(entities = [Stat::class], version = 1, autoMigrations = [], exportSchema = true)
abstract class StatsDatabase : RoomDatabase() {
    abstract fun statDao(): StatDao
}
