/*
 * Maps Stat objects to and from rows of stats_table through Room's SQLite connection API,
 * implementing StatsDao. Writes go through two adapter objects that bind a Stat's fields to
 * positional parameters. Reads prepare a statement, bind their arguments, step through the rows
 * and rebuild Stat objects from column indexes looked up by name. Every method does its work
 * inside performBlocking on the given RoomDatabase, which blocks the calling thread. Writes ask
 * for a writable connection inside a transaction, and reads ask for a read-only connection without
 * one. Each statement a method prepares itself is closed in a finally block, so an exception while
 * reading does not leave it open.
 */
package com.netflix.games.progression.stats.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress(
    "ConstructorParameterNaming",
    "LocalVariableName",
    "LocalVariableNaming",
    "MemberVisibilityCanBePrivate",
    "MemberNameEqualsClassName",
    "ktlint:standard:property-naming",
)
/**
 * The database whose connections every query borrows; apart from the two adapters the DAO holds no
 * other state.
 */
class StatsDaoImpl(
    private val __db: RoomDatabase
) : StatsDao {
    /**
     * Inserts one Stat under INSERT OR REPLACE, so a row that clashes with a stored one on a
     * unique or primary-key constraint replaces it instead of failing.
     */
    private val __insertAdapterOfStat: EntityInsertAdapter<Stat> = object : EntityInsertAdapter<Stat>() {
        protected override fun createQuery(): String = "INSERT OR REPLACE INTO `stats_table` (`unique_key`,`profile_guid`,`name`,`value`,`timestamp`,`retries`,`first_sync_timestamp`) VALUES (?,?,?,?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: Stat) {
            // Parameter indexes are 1-based and must follow the column order in the INSERT list;
            // swapping two bind calls would store values in the wrong columns without any error.
            statement.bindText(1, entity.uniqueKey)
            statement.bindText(2, entity.profileGuid)
            statement.bindText(3, entity.name)
            statement.bindLong(4, entity.value)
            statement.bindLong(5, entity.timestamp)
            // retries is an Int widened to Long for binding; the read methods narrow it back with
            // toInt().
            statement.bindLong(6, entity.retries.toLong())
            statement.bindLong(7, entity.firstSyncTimestamp)
        }
    }

    /**
     * Deletes by unique_key alone, so any Stat carrying the same key removes the stored row
     * whatever its other fields hold.
     */
    private val __deleteAdapterOfStat: EntityDeleteOrUpdateAdapter<Stat> = object : EntityDeleteOrUpdateAdapter<Stat>() {
        protected override fun createQuery(): String = "DELETE FROM `stats_table` WHERE `unique_key` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: Stat) {
            statement.bindText(1, entity.uniqueKey)
        }
    }

    /**
     * The false, true arguments request a writable connection inside a transaction; the insert has
     * finished when the call returns.
     */
    override fun insertStat(stat: Stat) {
        performBlocking(__db, false, true) { _connection ->
            __insertAdapterOfStat.insert(_connection, stat)
        }
    }

    /**
     * handle returns the number of rows the DELETE removed, which is 0 when no stored row has this
     * unique_key.
     */
    override fun deleteStat(stat: Stat) : Int {
        return performBlocking(__db, false, true) { _connection ->
             __deleteAdapterOfStat.handle(_connection, stat)
        }
    }

    /**
     * All deletions run inside one transaction, so an exception part-way rolls back the ones this
     * call already made; an empty list runs no DELETE.
     */
    override fun deleteStats(stats: List<Stat>) {
        performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfStat.handleMultiple(_connection, stats)
        }
    }

    /**
     * Returns each profile_guid once; with no ORDER BY the order is not defined, and an empty
     * table gives an empty list.
     */
    override fun getProfileGuids(): List<String> {
        val _sql: String = "SELECT DISTINCT profile_guid FROM stats_table"
        // The true, false arguments request a read-only connection with no transaction, as every
        // read method here does.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result: MutableList<String> = mutableListOf()
                // step() returns false once the rows run out, which ends the loop; column 0 is the
                // only selected column.
                while (_stmt.step()) {
                    val _item: String
                    _item = _stmt.getText(0)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Changes only the two sync columns of the matching row; if no row has uniqueKey, the UPDATE
     * matches nothing and the method returns without error.
     */
    override fun updateSyncState(uniqueKey: String, retries: Int, firstSyncTimestamp: Long) {
        val _sql: String = "UPDATE stats_table SET retries = ?, first_sync_timestamp = ? WHERE unique_key = ?"
        performBlocking(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Bind order follows the placeholders: retries, then first_sync_timestamp, then
                // the key in the WHERE clause.
                _stmt.bindLong(1, retries.toLong())
                _stmt.bindLong(2, firstSyncTimestamp)
                _stmt.bindText(3, uniqueKey)
                // One step executes the UPDATE; it yields no rows, so the return value is ignored.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Returns at most limit rows of one profile, oldest timestamp first. For example, rows with
     * timestamps 10, 20, 30, 40 and 50 and a limit of 3 give the rows at 10, 20 and 30. SQLite
     * treats a negative LIMIT as no limit and a limit of 0 as no rows.
     */
    override fun getStatsByProfileWithLimit(profileGuid: String, limit: Int): List<Stat> {
        val _sql: String = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp ASC LIMIT ?"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                _argIndex = 2
                _stmt.bindLong(_argIndex, limit.toLong())
                // Columns are found by name because SELECT * returns them in table order; if a
                // column is missing, getColumnIndexOrThrow throws before any row is read.
                val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
                val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
                val _result: MutableList<Stat> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Stat
                    val _tmpUniqueKey: String
                    _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: Long
                    _tmpValue = _stmt.getLong(_columnIndexOfValue)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpRetries: Int
                    // The stored value is narrowed to Int, so a value outside the Int range would
                    // keep only its low 32 bits.
                    _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
                    val _tmpFirstSyncTimestamp: Long
                    _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
                    // Arguments are positional and must match the Stat constructor order: unique
                    // key, profile, name, value, timestamp, retries, first sync timestamp.
                    _item = Stat(_tmpUniqueKey, _tmpProfileGuid, _tmpName, _tmpValue, _tmpTimestamp, _tmpRetries, _tmpFirstSyncTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Uses the same row mapping as the limited query but returns every row of the profile. ORDER
     * BY sorts ascending by default, and rows with equal timestamps come back in no set order.
     */
    override fun getStatsByProfile(profileGuid: String): List<Stat> {
        val _sql: String = "SELECT * FROM stats_table WHERE profile_guid = ? ORDER BY timestamp"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, profileGuid)
                val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
                val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
                val _result: MutableList<Stat> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Stat
                    val _tmpUniqueKey: String
                    _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: Long
                    _tmpValue = _stmt.getLong(_columnIndexOfValue)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpRetries: Int
                    _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
                    val _tmpFirstSyncTimestamp: Long
                    _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
                    _item = Stat(_tmpUniqueKey, _tmpProfileGuid, _tmpName, _tmpValue, _tmpTimestamp, _tmpRetries, _tmpFirstSyncTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Reads the whole table across all profiles, ascending by timestamp, and holds one Stat per
     * row in memory, so the result grows with the table.
     */
    override fun getAllStats(): List<Stat> {
        val _sql: String = "SELECT * FROM stats_table ORDER BY timestamp"
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfUniqueKey: Int = getColumnIndexOrThrow(_stmt, "unique_key")
                val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
                val _columnIndexOfRetries: Int = getColumnIndexOrThrow(_stmt, "retries")
                val _columnIndexOfFirstSyncTimestamp: Int = getColumnIndexOrThrow(_stmt, "first_sync_timestamp")
                val _result: MutableList<Stat> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Stat
                    val _tmpUniqueKey: String
                    _tmpUniqueKey = _stmt.getText(_columnIndexOfUniqueKey)
                    val _tmpProfileGuid: String
                    _tmpProfileGuid = _stmt.getText(_columnIndexOfProfileGuid)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    val _tmpValue: Long
                    _tmpValue = _stmt.getLong(_columnIndexOfValue)
                    val _tmpTimestamp: Long
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp)
                    val _tmpRetries: Int
                    _tmpRetries = _stmt.getLong(_columnIndexOfRetries).toInt()
                    val _tmpFirstSyncTimestamp: Long
                    _tmpFirstSyncTimestamp = _stmt.getLong(_columnIndexOfFirstSyncTimestamp)
                    _item = Stat(_tmpUniqueKey, _tmpProfileGuid, _tmpName, _tmpValue, _tmpTimestamp, _tmpRetries, _tmpFirstSyncTimestamp)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The list is empty because every column maps directly to String, Long or Int, so no type
         * converter is involved.
         */
        public fun getRequiredTypeConverters(): List<KClass<*>> = emptyList()
    }
}
