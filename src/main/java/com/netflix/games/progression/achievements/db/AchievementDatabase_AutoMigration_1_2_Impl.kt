/*
 * Upgrades the achievement database schema from version 1 to 2 by adding a non-null integer sort
 * column to the achievement table.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AchievementDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // The default of 0 gives rows that already exist a value, which the NOT NULL constraint
        // requires.
        connection.execSQL(
            "ALTER TABLE `achievement_table` ADD COLUMN `locked_sort_order` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
