/*
 * Stores and queries cloud-save slot rows in the Room table slot_table, and every query filters on
 * profile_guid except selectAll and selectSlotIdsByStatus. Each method prepares one SQL statement
 * on a connection lent by performSuspending, binds its arguments by 1-based position, steps it and
 * closes it in a finally block. Writes pass the read-only flag as false and run inside a
 * transaction, while reads pass it as true and run outside one. Row reads map the seven columns
 * into a Slot in constructor order, turning SQL NULL into Kotlin null for the four nullable text
 * columns. Rows are written only through the insert adapter in upsert and are removed by four
 * DELETE queries.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Room DAO implementation over one RoomDatabase; it holds no state besides the database and the
 * prebuilt insert adapter, so one instance can serve every call.
 */
internal class SlotDaoImpl(_db: RoomDatabase) : SlotDao {
  private val __db: RoomDatabase

  /** The database these queries run on (for a transaction around several). */
  internal val database: RoomDatabase get() = __db

  /**
   * Built once in init and reused by every upsert call, so the INSERT text and binding logic are
   * not rebuilt per row.
   */
  private val __insertAdapterOfSlot: EntityInsertAdapter<Slot>
  init {
    this.__db = _db
    this.__insertAdapterOfSlot = object : EntityInsertAdapter<Slot>() {
      // INSERT OR REPLACE makes SQLite delete any existing row that conflicts on a key or unique
      // constraint before inserting, which is what lets upsert act as both insert and update.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `slot_table` (`profile_guid`,`slot_id`,`content`,`state`,`last_snapshot_id`,`request_uuid`,`remote_timestamp`) VALUES (?,?,?,?,?,?,?)"

      // Bind positions 1 to 7 must stay in the same order as the column list in createQuery;
      // adding a column means changing both together.
      protected override fun bind(statement: SQLiteStatement, entity: Slot) {
        statement.bindText(1, entity.profileGuid)
        statement.bindText(2, entity.slotId)
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContent)
        }
        // state is stored as an SQL integer and read back with getLong().toInt(), so any Int value
        // round-trips unchanged.
        statement.bindLong(4, entity.state.toLong())
        val _tmpLastSnapshotId: String? = entity.lastSnapshotId
        if (_tmpLastSnapshotId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpLastSnapshotId)
        }
        val _tmpRequestUuid: String? = entity.requestUuid
        if (_tmpRequestUuid == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpRequestUuid)
        }
        val _tmpRemoteTimestamp: String? = entity.remoteTimestamp
        if (_tmpRemoteTimestamp == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpRemoteTimestamp)
        }
      }
    }
  }

  /**
   * Removes the rows for this profile and slot whose state equals the given value; rows in other
   * states are left alone.
   */
  public override suspend fun deleteWithStatus(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): Unit {
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state = ?"
    // The flags are read-only false and in-transaction true, so the delete commits as one unit on
    // a writable connection.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindLong(3, state.toLong())
        // The boolean from step is discarded, so callers get no signal whether any row matched.
        _stmt.step()
      } finally {
        // Closing in finally releases the prepared statement even when binding or stepping throws.
        _stmt.close()
      }
    }
  }

  /**
   * Despite the name, this deletes every row of the profile and slot whose state differs from
   * ignoreState. For example, with rows in states 1, 2 and 3 and ignoreState 2, rows 1 and 3 are
   * removed and row 2 is kept.
   */
  public override suspend fun updateStatus(
    profileGuid: String,
    slotId: String,
    ignoreState: Int,
  ): Unit {
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND state != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindLong(3, ignoreState.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns only last_snapshot_id of one matching row. A missing row and a row whose column is
   * NULL both yield null, so callers cannot tell those cases apart.
   */
  public override suspend fun selectData(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): String? {
    val _sql: String = "SELECT last_snapshot_id FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindLong(3, state.toLong())
        // step() returns false when no row matched, which short-circuits to null before isNull is
        // called on an empty result.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getText(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns one full Slot for the profile, slot and state, or null if none match. LIMIT 1 with no
   * ORDER BY leaves unspecified which row is returned when several match.
   */
  public override suspend fun selectByStatus(
    profileGuid: String,
    slotId: String,
    state: Int,
  ): Slot? {
    val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindLong(3, state.toLong())
        // Indexes are resolved by column name from SELECT *, so the physical column order of
        // slot_table does not matter. A renamed or missing column throws here before any row is
        // read.
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String? = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          // getLong narrowed to Int; this is lossless only while state values stay within Int
          // range, which holds for rows written by upsert.
          val _tmpState: Int = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String? = if (_stmt.isNull(_columnIndexOfLastSnapshotId)) null else _stmt.getText(_columnIndexOfLastSnapshotId)
          val _tmpRequestUuid: String? = if (_stmt.isNull(_columnIndexOfRequestUuid)) null else _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpRemoteTimestamp: String? = if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) null else _stmt.getText(_columnIndexOfRemoteTimestamp)
          // Argument order must match the Slot constructor: profile guid, slot id, content, state,
          // last snapshot id, request uuid, remote timestamp.
          _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Like selectByStatus but accepts any of several states, and returns the first matching row
   * SQLite yields, or null.
   */
  public override suspend fun selectByStatuses(
    profileGuid: String,
    slotId: String,
    states: List<Int>,
  ): Slot? {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND state IN (")
    val _inputSize: Int = states.size
    // One "?" is appended per list element. For example, states [4, 7] gives "state IN (?,?) LIMIT
    // 1". An empty list gives "IN ()", which SQLite accepts and treats as false, so the result is
    // null.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(") LIMIT 1")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        // State placeholders follow the two fixed arguments.
        var _argIndex: Int = 3
        // Iteration order equals placeholder order, so with [4, 7] the value 4 goes to index 3 and
        // 7 to index 4; the count must match the placeholders appended above.
        for (_item: Int in states) {
          _stmt.bindLong(_argIndex, _item.toLong())
          _argIndex++
        }
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String? = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          val _tmpState: Int = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String? = if (_stmt.isNull(_columnIndexOfLastSnapshotId)) null else _stmt.getText(_columnIndexOfLastSnapshotId)
          val _tmpRequestUuid: String? = if (_stmt.isNull(_columnIndexOfRequestUuid)) null else _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpRemoteTimestamp: String? = if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) null else _stmt.getText(_columnIndexOfRemoteTimestamp)
          _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Despite the name, this deletes the rows of the profile and slot whose request_uuid equals the
   * argument. Rows with a NULL request_uuid never match, because "= ?" is not true for NULL.
   */
  public override suspend fun updateData(
    profileGuid: String,
    slotId: String,
    requestUuid: String,
  ): Unit {
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ? AND request_uuid = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindText(3, requestUuid)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Looks up one row by profile, slot and request_uuid, returning null when none match. As with
   * the other single-row reads, the chosen row is unspecified if several match.
   */
  public override suspend fun selectByData(profileGuid: String, slotId: String, requestUuid: String):
      Slot? {
    val _sql: String =
        "SELECT * FROM slot_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.bindText(3, requestUuid)
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: Slot?
        if (_stmt.step()) {
          val _tmpProfileGuid: String = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String? = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          val _tmpState: Int = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String? = if (_stmt.isNull(_columnIndexOfLastSnapshotId)) null else _stmt.getText(_columnIndexOfLastSnapshotId)
          val _tmpRequestUuid: String? = if (_stmt.isNull(_columnIndexOfRequestUuid)) null else _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpRemoteTimestamp: String? = if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) null else _stmt.getText(_columnIndexOfRemoteTimestamp)
          _result = Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists slot_id for every row of the profile. There is no DISTINCT, so the list has one entry
   * per row, in whatever order SQLite returns.
   */
  public override suspend fun selectSlotIdsByPlayer(profileGuid: String): List<String> {
    val _sql: String = "SELECT slot_id FROM slot_table WHERE profile_guid = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        // An unknown profile yields an empty list, not null.
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Despite the name, this returns distinct profile_guid values. A null state makes "? IS NULL"
   * true and selects every profile. A state such as 2 selects only profiles that have at least one
   * row in state 2.
   */
  public override suspend fun selectSlotIdsByStatus(state: Int?): List<String> {
    val _sql: String = "SELECT DISTINCT profile_guid FROM slot_table WHERE ? IS NULL OR state = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The same value is bound to both placeholders; the IS NULL test is what makes null mean
        // "any state", since "state = NULL" never matches.
        if (state == null) {
          _stmt.bindNull(1)
        } else {
          _stmt.bindLong(1, state.toLong())
        }
        if (state == null) {
          _stmt.bindNull(2)
        } else {
          _stmt.bindLong(2, state.toLong())
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row of slot_table into memory with no filter or ordering, returning an empty list
   * for an empty table.
   */
  public override suspend fun selectAll(): List<Slot> {
    val _sql: String = "SELECT * FROM slot_table"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: MutableList<Slot> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProfileGuid: String = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String? = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          val _tmpState: Int = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String? = if (_stmt.isNull(_columnIndexOfLastSnapshotId)) null else _stmt.getText(_columnIndexOfLastSnapshotId)
          val _tmpRequestUuid: String? = if (_stmt.isNull(_columnIndexOfRequestUuid)) null else _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpRemoteTimestamp: String? = if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) null else _stmt.getText(_columnIndexOfRemoteTimestamp)
          _result.add(Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The insert runs inside a write transaction, so the REPLACE delete and insert commit together.
   */
  public override suspend fun upsert(slot: Slot): Unit {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfSlot.insert(_connection, slot)
    }
  }

  /**
   * Lists slot_id for the profile's rows in one state. There is no DISTINCT, and an empty list
   * means no match.
   */
  public override suspend fun selectSlotIdsByPlayerAndStatus(profileGuid: String, state: Int): List<String> {
    val _sql: String =
        "SELECT slot_id FROM slot_table WHERE profile_guid = ? AND state = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindLong(2, state.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns all Slot rows of one profile across every state, with the same column mapping as
   * selectAll.
   */
  public override suspend fun selectByPlayer(profileGuid: String): List<Slot> {
    val _sql: String = "SELECT * FROM slot_table WHERE profile_guid = ? "
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
        val _columnIndexOfLastSnapshotId: Int = getColumnIndexOrThrow(_stmt, "last_snapshot_id")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfRemoteTimestamp: Int = getColumnIndexOrThrow(_stmt, "remote_timestamp")
        val _result: MutableList<Slot> = mutableListOf()
        while (_stmt.step()) {
          val _tmpProfileGuid: String = _stmt.getText(_columnIndexOfProfileGuid)
          val _tmpSlotId: String = _stmt.getText(_columnIndexOfSlotId)
          val _tmpContent: String? = if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent)
          val _tmpState: Int = _stmt.getLong(_columnIndexOfState).toInt()
          val _tmpLastSnapshotId: String? = if (_stmt.isNull(_columnIndexOfLastSnapshotId)) null else _stmt.getText(_columnIndexOfLastSnapshotId)
          val _tmpRequestUuid: String? = if (_stmt.isNull(_columnIndexOfRequestUuid)) null else _stmt.getText(_columnIndexOfRequestUuid)
          val _tmpRemoteTimestamp: String? = if (_stmt.isNull(_columnIndexOfRemoteTimestamp)) null else _stmt.getText(_columnIndexOfRemoteTimestamp)
          _result.add(Slot(_tmpProfileGuid, _tmpSlotId, _tmpContent, _tmpState, _tmpLastSnapshotId, _tmpRequestUuid, _tmpRemoteTimestamp))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row of the profile and slot regardless of state, request_uuid or content.
   */
  public override suspend fun delete(profileGuid: String, slotId: String): Unit {
    val _sql: String = "DELETE FROM slot_table where profile_guid = ? AND slot_id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, slotId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * An empty list tells Room this DAO needs no type converters, since every column binds
     * directly as text or integer.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
