/*
 * Builds and checks the SQLite schema for the request queue, and hands out the DAO that reads and
 * writes it. Room calls the open delegate in two cases: on a fresh database it creates
 * `request_table`, and on every open it compares the table on disk against the expected columns. A
 * mismatch is reported rather than silently accepted. On open, the delegate also starts the
 * invalidation tracker, which watches only `request_table`. The DAO is created once, on first use,
 * and shared afterwards.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
internal class RequestDatabase_Impl : RequestDatabase() {
    /**
     * `lazy` defers building the DAO until the first `requestDao()` call and returns that same
     * instance on every later call.
     */
    private val dao = lazy {
        RequestDao_Impl(this)
    }

    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // Schema version 1. The first string is the identity hash that `createAllTables` also
        // writes into `room_master_table`.
        val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(
            1,
            "b2f345a1a8e94ee0561c858174baf01c", "0cf9be40aae0c0f9a490d7497d0b8570"
        ) {
            override fun createAllTables(connection: SQLiteConnection) {
                // The primary key combines profile, slot and request UUID, so the same UUID under
                // a different slot is a separate row. `content` is the only nullable column.
                SQLite.execSQL(
                    connection,
                    "CREATE TABLE IF NOT EXISTS `request_table` (`sequential_id` INTEGER NOT NULL, `profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `local_system_time_ms` INTEGER NOT NULL, `request_uuid` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`profile_guid`, `slot_id`, `request_uuid`))"
                )
                SQLite.execSQL(
                    connection,
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // Uses a single fixed id with INSERT OR REPLACE, so running this again overwrites
                // the stored hash instead of adding a row.
                SQLite.execSQL(
                    connection,
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b2f345a1a8e94ee0561c858174baf01c')"
                )
            }

            override fun dropAllTables(connection: SQLiteConnection) {
                // Drops only the data table; `room_master_table` is left in place.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `request_table`")
            }

            override fun onCreate(connection: SQLiteConnection) {
            }

            override fun onOpen(connection: SQLiteConnection) {
                // Connects the invalidation tracker from `createInvalidationTracker` to the newly
                // opened connection.
                this@RequestDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            override fun onPreMigrate(connection: SQLiteConnection) {
                DBUtil.dropFtsSyncTriggers(connection)
            }

            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsRequestTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
                // The fourth argument is the primary-key position. The key columns are numbered 1
                // to 3 in the same order as the CREATE TABLE key, and other columns use 0.
                // Changing the order here without changing it there fails validation.
                _columnsRequestTable["sequential_id"] =
                    TableInfo.Column("sequential_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRequestTable["profile_guid"] =
                    TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRequestTable["slot_id"] =
                    TableInfo.Column("slot_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY)
                // `notNull` is false here, matching `content` being declared without NOT NULL.
                _columnsRequestTable["content"] =
                    TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRequestTable["local_system_time_ms"] =
                    TableInfo.Column("local_system_time_ms", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRequestTable["request_uuid"] =
                    TableInfo.Column("request_uuid", "TEXT", true, 3, null, TableInfo.CREATED_FROM_ENTITY)
                _columnsRequestTable["type"] =
                    TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                val _foreignKeysRequestTable: MutableSet<TableInfo.ForeignKey> = LinkedHashSet()
                val _indicesRequestTable: MutableSet<TableInfo.Index> = LinkedHashSet()
                val _infoRequestTable = TableInfo(
                    "request_table",
                    _columnsRequestTable,
                    _foreignKeysRequestTable,
                    _indicesRequestTable
                )
                // Reads the live schema. Because the expected foreign-key and index sets are
                // empty, any index or foreign key found on disk also causes a mismatch.
                val _existingRequestTable = TableInfo.read(connection, "request_table")
                if (!_infoRequestTable.equals(_existingRequestTable)) {
                    // The failure message shows both the expected and the found table so the
                    // difference can be seen.
                    return RoomOpenDelegate.ValidationResult(
                        false, ("request_table(com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry).\n"
                                + " Expected:\n" + _infoRequestTable + "\n"
                                + " Found:\n" + _existingRequestTable)
                    )
                }
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        // No shadow or view tables are registered, so only changes to `request_table` notify
        // observers.
        return InvalidationTracker(this, shadowTablesMap, viewTables, "request_table")
    }

    override fun clearAllTables() {
        // Passes false because the table declares no foreign keys.
        super.performClear(false, "request_table")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        // No automatic migrations exist for schema version 1.
        val migrations = mutableListOf<Migration>()
        return migrations
    }

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Registers whatever type converters the DAO reports it needs, keyed by the DAO interface.
        map[RequestDao::class] = RequestDao_Impl.getRequiredConverters()
        return map
    }

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    public override fun requestDao(): RequestDao {
        return dao.value
    }
}
