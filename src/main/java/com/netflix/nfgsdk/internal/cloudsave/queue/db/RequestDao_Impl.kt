/*
 * Reads and writes request_table on Room's connection API. Each query runs inside
 * performSuspending: reads pass read-only true with no transaction, and writes pass read-only
 * false with a transaction. Each query prepares its statement on the connection it is handed,
 * binds text by 1-based position, steps it, and closes it in finally. insert is the only method
 * that opens its own outer transaction; the id lookup and the row write it makes run inside that
 * transaction. getAllKeys returns the queue order, and findEntry fetches one full row.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

/**
 * Reads and writes request_table for RequestDao, in the shape of the DAO implementations Room
 * generates. Statements are prepared, bound by position and closed within one connection block.
 */
internal class RequestDao_Impl(_db: RoomDatabase) : RequestDao {
  private val __db: RoomDatabase = _db

  /**
   * Writes one RequestEntry row on a connection it is handed; upsert is its only caller here.
   */
  private val __insertAdapterOfRequestEntry: RequestInsertAdapter = RequestInsertAdapter()

  private val __deleteAdapterOfRequestEntry: RequestDeleteAdapter = RequestDeleteAdapter()

  // The id lookup and the write share one transaction, so two inserts can't take the same id.
  public override suspend fun insert(entry: RequestEntry): Unit = performInTransactionSuspending(__db) {
    // super.insert runs RequestDao's default body, so the DAO calls it makes come back to this
    // class within the transaction opened here.
    super.insert(entry)
  }

  public override suspend fun findEntry(profileGuid: String, requestUuid: String): RequestEntry? {
    val _sql: String = "SELECT * FROM request_table WHERE profile_guid = ? AND request_uuid = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, profileGuid)
        _stmt.bindText(2, requestUuid)
        // Columns are looked up by name, so the column order of SELECT * does not matter, and a
        // missing column throws.
        val _columnIndexOfSequentialId: Int = getColumnIndexOrThrow(_stmt, "sequential_id")
        val _columnIndexOfProfileGuid: Int = getColumnIndexOrThrow(_stmt, "profile_guid")
        val _columnIndexOfSlotId: Int = getColumnIndexOrThrow(_stmt, "slot_id")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
        val _columnIndexOfLocalSystemTimeMs: Int = getColumnIndexOrThrow(_stmt, "local_system_time_ms")
        val _columnIndexOfRequestUuid: Int = getColumnIndexOrThrow(_stmt, "request_uuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        // step returns false when nothing matches, so an unknown profile or request id gives null
        // rather than throwing.
        if (_stmt.step()) {
          RequestEntry(
            _stmt.getLong(_columnIndexOfSequentialId),
            _stmt.getText(_columnIndexOfProfileGuid),
            _stmt.getText(_columnIndexOfSlotId),
            if (_stmt.isNull(_columnIndexOfContent)) null else _stmt.getText(_columnIndexOfContent),
            _stmt.getLong(_columnIndexOfLocalSystemTimeMs),
            _stmt.getText(_columnIndexOfRequestUuid),
            _stmt.getLong(_columnIndexOfType).toInt(),
          )
        } else {
          null
        }
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close()
      }
    }
  }

  /**
   * A row is removed only when all three keys match; a request that is not queued makes this a
   * no-op and reports nothing.
   */
  public override suspend fun deleteEntry(profileGuid: String, slotId: String, requestUuid: String) {
    val _sql: String = "DELETE FROM request_table WHERE profile_guid = ? AND slot_id = ? AND request_uuid = ?"
    performSuspending(__db, false, true) { _connection ->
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

  public override suspend fun upsert(entry: RequestEntry) {
    performSuspending(__db, false, true) { _connection ->
      __insertAdapterOfRequestEntry.insert(_connection, entry)
    }
  }

  public override suspend fun count(): Int = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM request_table")
    try {
      // COUNT(*) always yields one row; the 0 branch is only a fallback.
      if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  // An empty table gives 0, so the first entry gets id 1.
  public override suspend fun maxSequentialId(): Long = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT COALESCE(MAX(sequential_id), 0) FROM request_table")
    try {
      if (_stmt.step()) _stmt.getLong(0) else 0L
    } finally {
      _stmt.close()
    }
  }

  // In queue order: the oldest entry (lowest sequential id) first.
  public override suspend fun getAllKeys(): List<RequestEntryKeyFields> {
    val _sql: String = "SELECT profile_guid, slot_id, request_uuid, type FROM request_table ORDER BY sequential_id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<RequestEntryKeyFields> = mutableListOf()
        while (_stmt.step()) {
          // type comes back as a long and is narrowed to the Int ordinal.
          _result.add(RequestEntryKeyFields(_stmt.getText(0), _stmt.getText(1), _stmt.getText(2), _stmt.getLong(3).toInt()))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty list: none of the columns need a type converter.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** Runs RequestDao's own insert (next sequential id, then upsert) on the given DAO. */
    public suspend fun defaultInsert(dao: RequestDao_Impl, entry: RequestEntry): Unit = dao.insert(entry)
  }
}

/** The DAO implementation under the name the insert helper uses. */
internal typealias RequestDaoImpl = RequestDao_Impl
