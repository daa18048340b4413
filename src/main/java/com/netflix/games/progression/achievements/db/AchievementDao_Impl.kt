/*
 * Implements AchievementDao over the Room table achievement_table with hand-written SQL on
 * SQLiteConnection. One-shot reads run through performSuspending as read-only and outside a
 * transaction, and writes run inside one. Observable queries use createFlow on achievement_table,
 * so they emit again after writes to that table. IN lists are built with marks and bound by
 * position with bindArgs, and read turns each row into an AchievementEntry.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/** The DAO under the name the insert adapter and the run helpers use. */
typealias AchievementDaoImpl = AchievementDao_Impl

@Suppress("LocalVariableName", "ktlint:standard:property-naming")
class AchievementDao_Impl(
    private val __db: RoomDatabase,
) : AchievementDao {
    /**
     * Stores the type as its ordinal and the state as its value when binding, and converts them
     * back when reading; an unknown stored state reads as LOCKED.
     */
    val converters = AchievementConverters()

    private val __insertAdapter = AchievementEntryInsertAdapter(this)

    /** Rows are matched by their primary key (profile_guid, name); every other column is written. */
    private val __updateAdapter = object : EntityDeleteOrUpdateAdapter<AchievementEntry>() {
        // The fifteen SET placeholders come first and the two key placeholders last, so bind below
        // must keep exactly this order; OR ABORT undoes only this statement when a constraint
        // fails.
        override fun createQuery(): String =
            "UPDATE OR ABORT `achievement_table` SET `title` = ?,`locked_description` = ?,`unlocked_description` = ?,`locked_icon_url` = ?,`unlocked_icon_url` = ?,`unlock_timestamp` = ?,`notification_timestamp` = ?,`remote_create_timestamp` = ?,`achievement_type` = ?,`stat_name` = ?,`stat_threshold_value` = ?,`state` = ?,`unlock_retry_count` = ?,`notify_retry_count` = ?,`locked_sort_order` = ? WHERE `profile_guid` = ? AND `name` = ?"

        override fun bind(statement: SQLiteStatement, entity: AchievementEntry) {
            bindText(statement, 1, entity.title)
            bindText(statement, 2, entity.lockedDescription)
            bindText(statement, 3, entity.unlockedDescription)
            bindText(statement, 4, entity.lockedIconUrl)
            bindText(statement, 5, entity.unlockedIconUrl)
            bindLong(statement, 6, entity.unlockTimestamp)
            bindLong(statement, 7, entity.notificationTimestamp)
            bindLong(statement, 8, entity.remoteCreateTimestamp)
            // The type is written as its ordinal, so reordering AchievementType would change what
            // already stored rows mean.
            statement.bindLong(9, converters.fromAchievementType(entity.achievementType))
            bindText(statement, 10, entity.statName)
            statement.bindLong(11, entity.statThresholdValue)
            statement.bindLong(12, converters.fromAchievementState(entity.state))
            statement.bindLong(13, entity.unlockRetryCount.toLong())
            statement.bindLong(14, entity.notifyRetryCount.toLong())
            statement.bindLong(15, entity.lockedSortOrder.toLong())
            statement.bindText(16, entity.profileGuid)
            statement.bindText(17, entity.name)
        }
    }

    override suspend fun getByProfile(profileGuid: String): List<AchievementEntry> =
        query("SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY locked_sort_order", listOf(profileGuid))

    /**
     * For keys [a, b] the SQL becomes name IN (?,?) with the arguments [profileGuid, a, b]; the
     * result has no defined order.
     */
    override suspend fun getByKeys(profileGuid: String, keys: List<String>): List<AchievementEntry> =
        query("SELECT * FROM achievement_table WHERE profile_guid = ? AND name IN (${marks(keys.size)})", listOf(profileGuid) + keys)

    override suspend fun loadEntries(profileGuid: String): List<AchievementEntry> =
        byStates(profileGuid, AchievementState.awaitServerUnlockValues())

    override suspend fun findEntries(profileGuid: String): List<AchievementEntry> =
        byStates(profileGuid, AchievementState.notifyUserValues())

    override suspend fun fetchEntries(profileGuid: String): List<AchievementEntry> =
        byStates(profileGuid, AchievementState.awaitServerNotifyValues())

    /**
     * Each distinct profile_guid is read from column 0 of the result.
     */
    override suspend fun getProfileGuids(): List<String> =
        performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT DISTINCT profile_guid FROM achievement_table")
            // The finally block closes the statement even when stepping throws; every statement
            // this class prepares is closed the same way.
            try {
                val _result = mutableListOf<String>()
                while (_stmt.step()) _result.add(_stmt.getText(0))
                _result
            } finally {
                _stmt.close()
            }
        }

    /** Stores the entries, merged with the stored ones as [insertAchievements] does. */
    override suspend fun insert(vararg entries: AchievementEntry) = insertAchievements(*entries)

    /**
     * Runs the adapter inside a write transaction, so a failure while writing the batch rolls the
     * whole batch back.
     */
    private suspend fun insertRows(entries: List<AchievementEntry>) {
        performSuspending(__db, false, true) { _connection -> __insertAdapter.insert(_connection, entries) }
    }

    /**
     * Every entry is rebound to profileGuid, whatever profile it carried before, and then goes
     * through the merge in insertAchievements.
     */
    override suspend fun insertForProfile(profileGuid: String, entries: List<AchievementEntry>) {
        insert(*entries.map { it.copy(profileGuid = profileGuid) }.toTypedArray())
    }

    override suspend fun updateForProfile(profileGuid: String, entries: List<AchievementEntry>) {
        update(*entries.map { it.copy(profileGuid = profileGuid) }.toTypedArray())
    }

    /**
     * Each entry updates the row that has its profile_guid and name; an entry with no stored row
     * creates nothing.
     */
    override suspend fun update(vararg entries: AchievementEntry) {
        performSuspending(__db, false, true) { _connection -> __updateAdapter.handleMultiple(_connection, entries) }
    }

    /**
     * Stores the entries. Where a stored entry has another state, the one with the higher state is
     * kept, with the later unlock and notification times of both and the new entry's remote time.
     */
    override suspend fun insertAchievements(vararg entries: AchievementEntry) {
        // Each entry is looked up with its own read, so within this method the lookups and the
        // final insert are separate database calls.
        val merged = entries.map { entry ->
            val existing = getByKeys(entry.profileGuid, listOf(entry.name)).firstOrNull()
            // With no stored row, or the same state, the entry is stored as given. Otherwise the
            // entry whose state compares higher is kept, with the larger unlock and notification
            // times and the new entry's remote time. For example, stored times 100 and 200 against
            // new times 0 and 0 with remote time 50 give 100, 200 and 50, and any time of 0
            // becomes null in copy.
            if (existing == null || existing.state == entry.state) {
                entry
            } else {
                (if (entry.state >= existing.state) entry else existing).copy(
                    latestDiff = maxOf(entry.getLatestDiff(), existing.getLatestDiff()),
                    addMetricsCollector = maxOf(entry.addMetricsCollector(), existing.addMetricsCollector()),
                    latestDiffAndReset = entry.getLatestDiffAndReset(),
                )
            }
        }
        insertRows(merged)
    }

    /** Sets [state] (a state value) on the stored entries of [profileGuid] named as [entries]. */
    override suspend fun replaceAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int) {
        // Makes one setState call, and so one transaction, per entry; an entry with no stored row
        // changes nothing, and the row count is discarded.
        entries.forEach { setState(profileGuid, it.name, state) }
    }

    /** Sets [state] on the stored entries and stamps the notification time on each. */
    override suspend fun updateAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int) {
        // This is seconds since the epoch, the unit the other timestamp columns use; for example,
        // 12_345 ms gives 12.
        val now = System.currentTimeMillis() / 1000
        entries.forEach { setState(profileGuid, it.name, state, now) }
    }

    /**
     * A null notifiedAt binds NULL, so COALESCE keeps the stored notification_timestamp; any other
     * value overwrites it. The method returns the number of rows changed.
     */
    private suspend fun setState(profileGuid: String, name: String, state: Int, notifiedAt: Long? = null): Int =
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare(
                "UPDATE achievement_table SET state = ?, notification_timestamp = COALESCE(?, notification_timestamp) WHERE profile_guid = ? AND name = ?"
            )
            try {
                _stmt.bindLong(1, state.toLong())
                bindLong(_stmt, 2, notifiedAt)
                _stmt.bindText(3, profileGuid)
                _stmt.bindText(4, name)
                _stmt.step()
                // SELECT changes() runs on the same connection right after the UPDATE, so it
                // reports the rows this statement touched, or 0 when no row matched.
                changes(_connection)
            } finally {
                _stmt.close()
            }
        }

    /**
     * Returns the number of rows deleted, read with changes() in the same way as setState.
     */
    override suspend fun delete(profileGuid: String, name: String): Int =
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("DELETE FROM achievement_table WHERE profile_guid = ? AND name = ?")
            try {
                _stmt.bindText(1, profileGuid)
                _stmt.bindText(2, name)
                _stmt.step()
                changes(_connection)
            } finally {
                _stmt.close()
            }
        }

    /**
     * changes() counts every row the UPDATE touched, including rows that were already at 0, so
     * this is true whenever the table holds any row.
     */
    override suspend fun resetAll(): Boolean =
        performSuspending(__db, false, true) { _connection ->
            val _stmt = _connection.prepare("UPDATE achievement_table SET unlock_retry_count = 0, notify_retry_count = 0")
            try {
                _stmt.step()
                changes(_connection) > 0
            } finally {
                _stmt.close()
            }
        }

    /**
     * createFlow runs the count again each time a write invalidates achievement_table, and emits
     * the new value.
     */
    override fun countFlow(profileGuid: String): Flow<Int> =
        createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            count(_connection, "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ?", listOf(profileGuid))
        }

    override fun statusFlow(profileGuid: String): Flow<Int> {
        // The unlocked state values are taken once, when the flow is built, and are bound as Int
        // arguments.
        val states = AchievementState.unlockedValues()
        return createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            count(
                _connection,
                "SELECT COUNT(*) FROM achievement_table WHERE profile_guid = ? AND state IN (${marks(states.size)})",
                listOf(profileGuid) + states,
            )
        }
    }

    override fun observeByProfile(profileGuid: String): Flow<List<AchievementEntry>> =
        createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            read(_connection, "SELECT * FROM achievement_table WHERE profile_guid = ? ORDER BY locked_sort_order", listOf(profileGuid))
        }

    /**
     * States are bound by their value, not as enum constants; with two kinds, the query has state
     * IN (?,?).
     */
    override fun observeByKinds(profileGuid: String, kinds: List<AchievementState>): Flow<List<AchievementEntry>> =
        createFlow(__db, false, arrayOf("achievement_table")) { _connection ->
            read(
                _connection,
                "SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (${marks(kinds.size)}) ORDER BY locked_sort_order",
                listOf(profileGuid) + kinds.map { it.value },
            )
        }

    /**
     * Shared by the three state-group lookups above: a one-shot, unordered read of the profile's
     * entries whose state is in states.
     */
    private suspend fun byStates(profileGuid: String, states: List<Int>): List<AchievementEntry> =
        query("SELECT * FROM achievement_table WHERE profile_guid = ? AND state IN (${marks(states.size)})", listOf(profileGuid) + states)

    private suspend fun query(sql: String, args: List<Any>): List<AchievementEntry> =
        performSuspending(__db, true, false) { _connection -> read(_connection, sql, args) }

    /**
     * marks(3) gives ?,?,? and marks(0) gives an empty string.
     */
    private fun marks(count: Int): String = List(count) { "?" }.joinToString(",")

    /**
     * Binds by position starting at 1: a String as text, an Int widened to long, and anything else
     * cast to Long, which throws ClassCastException for any other type.
     */
    private fun bindArgs(stmt: SQLiteStatement, args: List<Any>) {
        args.forEachIndexed { i, arg ->
            when (arg) {
                is String -> stmt.bindText(i + 1, arg)
                is Int -> stmt.bindLong(i + 1, arg.toLong())
                else -> stmt.bindLong(i + 1, arg as Long)
            }
        }
    }

    private fun count(connection: SQLiteConnection, sql: String, args: List<Any>): Int {
        val _stmt = connection.prepare(sql)
        try {
            bindArgs(_stmt, args)
            return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
            _stmt.close()
        }
    }

    /**
     * Must run on the connection that executed the write, because SQLite's changes() refers to the
     * last statement on that connection.
     */
    private fun changes(connection: SQLiteConnection): Int {
        val _stmt = connection.prepare("SELECT changes()")
        try {
            return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
        } finally {
            _stmt.close()
        }
    }

    /**
     * Column indices are looked up by name once, before stepping, so the column order of SELECT *
     * does not matter; a missing column makes getColumnIndexOrThrow throw.
     */
    private fun read(connection: SQLiteConnection, sql: String, args: List<Any>): List<AchievementEntry> {
        val _stmt = connection.prepare(sql)
        try {
            bindArgs(_stmt, args)
            val c = { name: String -> getColumnIndexOrThrow(_stmt, name) }
            // cols keeps this order, so each cols[i] below must match position i in this list.
            val cols = listOf(
                "profile_guid", "name", "title", "locked_description", "unlocked_description", "locked_icon_url",
                "unlocked_icon_url", "unlock_timestamp", "notification_timestamp", "remote_create_timestamp",
                "achievement_type", "stat_name", "stat_threshold_value", "state", "unlock_retry_count",
                "notify_retry_count", "locked_sort_order",
            ).map(c)
            val _result = mutableListOf<AchievementEntry>()
            while (_stmt.step()) {
                _result.add(
                    AchievementEntry(
                        profileGuid = _stmt.getText(cols[0]),
                        name = _stmt.getText(cols[1]),
                        title = text(_stmt, cols[2]),
                        lockedDescription = text(_stmt, cols[3]),
                        unlockedDescription = text(_stmt, cols[4]),
                        lockedIconUrl = text(_stmt, cols[5]),
                        unlockedIconUrl = text(_stmt, cols[6]),
                        unlockTimestamp = long(_stmt, cols[7]),
                        notificationTimestamp = long(_stmt, cols[8]),
                        remoteCreateTimestamp = long(_stmt, cols[9]),
                        achievementType = converters.toAchievementType(_stmt.getLong(cols[10])),
                        statName = text(_stmt, cols[11]),
                        statThresholdValue = _stmt.getLong(cols[12]),
                        state = converters.toAchievementState(_stmt.getLong(cols[13])),
                        unlockRetryCount = _stmt.getLong(cols[14]).toInt(),
                        notifyRetryCount = _stmt.getLong(cols[15]).toInt(),
                        lockedSortOrder = _stmt.getLong(cols[16]).toInt(),
                    )
                )
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * SQL NULL maps to Kotlin null here, and the bind helpers below map null back to NULL, so
     * nullable columns round-trip.
     */
    private fun text(stmt: SQLiteStatement, index: Int): String? = if (stmt.isNull(index)) null else stmt.getText(index)

    private fun long(stmt: SQLiteStatement, index: Int): Long? = if (stmt.isNull(index)) null else stmt.getLong(index)

    private fun bindText(stmt: SQLiteStatement, index: Int, value: String?) {
        if (value == null) stmt.bindNull(index) else stmt.bindText(index, value)
    }

    private fun bindLong(stmt: SQLiteStatement, index: Int, value: Long?) {
        if (value == null) stmt.bindNull(index) else stmt.bindLong(index, value)
    }

    /**
     * No Room type converters are declared as required, because conversion is done by hand through
     * converters.
     */
    companion object {
        fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
