/*
 * Upgrades a version 1 cloud-save database to version 2 by adding a nullable remote_timestamp
 * column to slot_table, which is null for existing rows.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration1To2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `slot_table` ADD COLUMN `remote_timestamp` TEXT DEFAULT NULL")
    }
}
