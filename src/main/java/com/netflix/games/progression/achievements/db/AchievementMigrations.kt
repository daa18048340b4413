/*
 * Defines a Room migration from schema version 2 to 3 that rewrites the stored state code in every
 * achievement_table row with one SQL update.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

internal object AchievementMigrations {
    @JvmStatic
    val migration: Migration = object : Migration(2, 3) {
        // Example: state 3 becomes 30 and state 6 becomes 100.
        override fun migrate(database: SupportSQLiteDatabase) {
            // Rescales stored state codes: 6 maps to 100, every other code is multiplied by 10
            database.execSQL("""
                    UPDATE achievement_table
                    SET state = CASE state
                        WHEN 6 THEN 100
                        ELSE state * 10
                    END
                    """)
        }
    }
}
