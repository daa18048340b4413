/*
 * Implements the stats database for Room. It creates, validates and drops the one stats table
 * through an open delegate, registers the table with the invalidation tracker, and builds the DAO
 * lazily on first request. The schema version here is 1 and there are no auto-migrations.
 */
package com.netflix.games.progression.stats.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class StatsDatabase_Impl : StatsDatabase() {
  /**
   * Built once on first use and shared by every later statDao() call, since lazy caches its value.
   */
  private val _statDao: Lazy<StatDao> = lazy {
    StatsDaoImpl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The version 1 passed here matches the @Database version; the two hash strings let Room
    // detect a stored schema that differs from this build.
    val _openDelegate: RoomOpenDelegateMarker = object : RoomOpenDelegate(1,
        "4bf17d3603585a1a7129a49bcbb56a1e", "eb69215c57448242882e790016af2829") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column list mirrors Stat: text columns for the key, profile and name, integer
        // columns for the rest, all NOT NULL, and unique_key as the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stats_table` (`unique_key` TEXT NOT NULL, `profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `value` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `retries` INTEGER NOT NULL, `first_sync_timestamp` INTEGER NOT NULL, PRIMARY KEY(`unique_key`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Stores the identity hash under fixed row id 42, and INSERT OR REPLACE keeps that single
        // row current rather than adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bf17d3603585a1a7129a49bcbb56a1e')")
      }

      // Drops only the stats table; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `stats_table`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Sets up change tracking each time a connection is opened, so observers of stats_table
        // are notified of writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears full-text-search sync triggers before any migration runs; with no FTS tables
        // defined this finds nothing to remove.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected table description from the entity and compares it with what SQLite
      // reports; a mismatch fails with both descriptions in the message.
      public override fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsStatsTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the column's position in the primary key: 1 for unique_key and 0
        // for every column outside it.
        _columnsStatsTable.put("unique_key", TableInfo.Column("unique_key", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("profile_guid", TableInfo.Column("profile_guid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("value", TableInfo.Column("value", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("retries", TableInfo.Column("retries", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStatsTable.put("first_sync_timestamp", TableInfo.Column("first_sync_timestamp",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStatsTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesStatsTable: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoStatsTable: TableInfo = TableInfo("stats_table", _columnsStatsTable,
            _foreignKeysStatsTable, _indicesStatsTable)
        // Reads the live column, foreign key and index metadata for stats_table from the open
        // connection.
        val _existingStatsTable: TableInfo = read(connection, "stats_table")
        if (!_infoStatsTable.equals(_existingStatsTable)) {
          return ValidationResult(false, """
              |stats_table(com.netflix.games.progression.stats.db.Stat).
              | Expected:
              |""".trimMargin() + _infoStatsTable + """
              |
              | Found:
              |""".trimMargin() + _existingStatsTable)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views are declared, so the tracker watches stats_table alone.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "stats_table")
  }

  public override fun clearAllTables() {
    // Passing false clears the rows without handling foreign keys, which this table does not have.
    super.performClear(false, "stats_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Registers the DAO's type converter list under the DAO class so Room can check that it was
    // supplied.
    _typeConvertersMap.put(StatDao::class, StatsDaoImpl.getRequiredTypeConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun statDao(): StatDao = _statDao.value
}
