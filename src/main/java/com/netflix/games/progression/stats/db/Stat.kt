/*
 * Describes one stat row stored in the Room table "stats_table", keyed by the unique key, with a
 * retry counter that is the only mutable field. Equality, hashing and the text form all use all
 * seven columns, so two instances with the same key but different retries are not equal.
 */
package com.netflix.games.progression.stats.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** Defines a database entry for a game stat. */
@Entity(tableName = "stats_table")
class Stat(
    /**
     * A unique key to identify this stat.
     */
    @ColumnInfo(name = "unique_key")
    @PrimaryKey
    val uniqueKey: String,
    @ColumnInfo(name = "profile_guid")
    val profileGuid: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "value")
    val value: Long,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long,
    @ColumnInfo(name = "retries")
    var retries: Int = 0,
    @ColumnInfo(name = "first_sync_timestamp")
    val firstSyncTimestamp: Long = 0L,
) {
    /**
     * Compares every column, retries included, so a stat whose retries changed after being read no
     * longer equals its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stat) return false

        if (uniqueKey != other.uniqueKey) return false
        if (profileGuid != other.profileGuid) return false
        if (name != other.name) return false
        if (value != other.value) return false
        if (timestamp != other.timestamp) return false
        if (retries != other.retries) return false
        if (firstSyncTimestamp != other.firstSyncTimestamp) return false

        return true
    }

    /**
     * Combines the same seven fields that equals compares, in order, with the usual multiply-by-31
     * scheme, so equal stats always hash alike.
     */
    override fun hashCode(): Int {
        var result = uniqueKey.hashCode()
        result = 31 * result + profileGuid.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + retries.hashCode()
        result = 31 * result + firstSyncTimestamp.hashCode()
        return result
    }

    /**
     * Prints the columns in table order between pipes, for example "| k1 | p1 | score | 5 | 1000 |
     * 0 | 0 |".
     */
    override fun toString(): String {
        return "| $uniqueKey | $profileGuid | $name | $value | $timestamp | $retries | $firstSyncTimestamp |"
    }
}
