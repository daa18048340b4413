/*
 * Implements AchievementDatabase for Room. It creates and validates the single achievement_table,
 * connects Room's invalidation tracking to that table, and builds the DAO lazily.
 * createOpenDelegate supplies schema version 3 and the identity hashes that Room checks against
 * room_master_table when the database opens. If the table on disk differs from the expected
 * TableInfo, the open fails with both descriptions. The table name string appears in creation,
 * dropping, validation, tracking and clearing, so renaming the table means changing every one of
 * these places.
 */
package com.netflix.games.progression.achievements.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AchievementDatabase_Impl : AchievementDatabase() {
  /**
   * The DAO is built on the first achievementDao() call and then reused. Kotlin's default lazy
   * mode is synchronized, so concurrent first calls still get one instance.
   */
  private val _achievementDao: Lazy<AchievementDao> = lazy {
    AchievementDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegateMarker {
    // The first hash here must equal the value that createAllTables writes into room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "623e9f6e7588ea785c174e051d3c9510", "ac5c4511b1b0964168c19644c9f3fa41") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // With the composite primary key (profile_guid, name), each achievement name is stored
        // once per profile, and inserting the same pair again is a conflict. The DEFAULT 0 on
        // locked_sort_order lets rows that omit it still satisfy NOT NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `achievement_table` (`profile_guid` TEXT NOT NULL, `name` TEXT NOT NULL, `title` TEXT, `locked_description` TEXT, `unlocked_description` TEXT, `locked_icon_url` TEXT, `unlocked_icon_url` TEXT, `unlock_timestamp` INTEGER, `notification_timestamp` INTEGER, `remote_create_timestamp` INTEGER, `achievement_type` INTEGER NOT NULL, `stat_name` TEXT, `stat_threshold_value` INTEGER NOT NULL, `state` INTEGER NOT NULL, `unlock_retry_count` INTEGER NOT NULL, `notify_retry_count` INTEGER NOT NULL, `locked_sort_order` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`profile_guid`, `name`))")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row id keeps a single row, which INSERT OR REPLACE overwrites.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '623e9f6e7588ea785c174e051d3c9510')")
      }

      // Only achievement_table is dropped; room_master_table is left in place.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `achievement_table`")
      }

      public override fun onCreate(connection: SQLiteConnection): Unit {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts invalidation tracking on every open so that observers learn of changes to
        // achievement_table.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        // Removes full-text-search sync triggers before any migration runs.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Rebuilds the expected table description column by column and compares it with what SQLite
      // reports. The integer in each Column is its position in the primary key, or 0 for non-key
      // columns: profile_guid is 1 and name is 2.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsAchievementTable: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAchievementTable.put("profile_guid", Column("profile_guid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("name", Column("name", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("title", Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("locked_description", Column("locked_description", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlocked_description", Column("unlocked_description", "TEXT",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("locked_icon_url", Column("locked_icon_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlocked_icon_url", Column("unlocked_icon_url", "TEXT", false,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlock_timestamp", Column("unlock_timestamp", "INTEGER",
            false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("notification_timestamp", Column("notification_timestamp",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("remote_create_timestamp", Column("remote_create_timestamp",
            "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("achievement_type", Column("achievement_type", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("stat_name", Column("stat_name", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("stat_threshold_value", Column("stat_threshold_value",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("state", Column("state", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("unlock_retry_count", Column("unlock_retry_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAchievementTable.put("notify_retry_count", Column("notify_retry_count", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default "0" must match DEFAULT 0 in createAllTables, because defaults are part of
        // the comparison below.
        _columnsAchievementTable.put("locked_sort_order", Column("locked_sort_order", "INTEGER",
            true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAchievementTable: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesAchievementTable: MutableSet<Index> = mutableSetOf()
        val _infoAchievementTable: TableInfo = TableInfo("achievement_table",
            _columnsAchievementTable, _foreignKeysAchievementTable, _indicesAchievementTable)
        val _existingAchievementTable: TableInfo = read(connection, "achievement_table")
        // Any difference in columns, types, nullability, key positions, defaults, foreign keys or
        // indices fails validation and puts both descriptions in the message.
        if (!_infoAchievementTable.equals(_existingAchievementTable)) {
          return ValidationResult(false,
              "achievement_table(com.netflix.games.progression.achievements.db.AchievementEntry).\n Expected:\n" +
              _infoAchievementTable + "\n Found:\n" + _existingAchievementTable)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow tables or views, so only achievement_table is tracked.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "achievement_table")
  }

  public override fun clearAllTables() {
    // The false flag matches the empty foreign-key set declared during validation.
    super.performClear(false, "achievement_table")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Lists the converters the DAO needs, so Room can check they were supplied when the database
    // is built.
    _typeConvertersMap.put(AchievementDao::class, AchievementDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No spec classes are required, so the set stays empty.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Registers the 1-to-2 auto-migration, which is built without any spec.
    _autoMigrations.add(AchievementDatabase_AutoMigration_1_2_Impl())
    return _autoMigrations
  }

  /**
   * Every call returns the same lazily built DAO.
   */
  public override fun achievementDao(): AchievementDao = _achievementDao.value
}
