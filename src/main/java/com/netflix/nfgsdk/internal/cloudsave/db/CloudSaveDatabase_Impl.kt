/*
 * Implements the cloud-save database on Room: it builds the DAO lazily, creates and checks the
 * version 2 layout of slot_table, registers the 1-to-2 migration and sets up change tracking for
 * that table. Room gets OpenDelegate from createOpenDelegate. The delegate creates the tables on a
 * fresh file, runs the migration hooks on upgrade and compares the table on disk with the expected
 * layout. onOpen then starts the invalidation tracker built by createInvalidationTracker, so
 * observers of slot_table can be told about writes.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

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

internal class CloudSaveDatabase_Impl : CloudSaveDatabase() {
    /**
     * Builds the SlotDaoImpl once, on the first slotDao() call, and returns that same instance to
     * every later caller.
     */
    private val slotDaoLazy: Lazy<SlotDao> = lazy { createSlotDao(this) }

    override fun slotDao(): SlotDao = slotDaoLazy.value

    /**
     * Passes schema version 2 and the identity hash to Room; the same hash string is written into
     * room_master_table below, so Room can compare it on later opens.
     */
    private class OpenDelegate(
        private val database: CloudSaveDatabase_Impl,
    ) : RoomOpenDelegate(2, "603113b7625e5dcd2fc2f983f5485f0d", "7582e7d4ce1989a6f5eb4e2a56a577aa") {

        override fun createAllTables(connection: SQLiteConnection) {
            // The primary key spans profile_guid, slot_id and state, so one profile and slot can
            // keep a separate row for each state value; content, last_snapshot_id, request_uuid
            // and remote_timestamp may be null.
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS `slot_table` (`profile_guid` TEXT NOT NULL, `slot_id` TEXT NOT NULL, `content` TEXT, `state` INTEGER NOT NULL, `last_snapshot_id` TEXT, `request_uuid` TEXT, `remote_timestamp` TEXT, PRIMARY KEY(`profile_guid`, `slot_id`, `state`))",
            )
            connection.execSQL(
                "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            )
            connection.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '603113b7625e5dcd2fc2f983f5485f0d')",
            )
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `slot_table`")
        }

        override fun onCreate(connection: SQLiteConnection) {
        }

        override fun onOpen(connection: SQLiteConnection) {
            initInvalidationTracker(database, connection)
        }

        override fun onPostMigrate(connection: SQLiteConnection) {
        }

        override fun onPreMigrate(connection: SQLiteConnection) {
            dropFtsSyncTriggers(connection)
        }

        /**
         * Builds the expected slot_table column by column and compares it with the table read from
         * the connection. The number in each column is its position in the primary key, and 0
         * means the column is not part of the key.
         */
        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            val columnsSlotTable: MutableMap<String, TableInfo.Column> = LinkedHashMap()
            columnsSlotTable.put(
                "profile_guid",
                TableInfo.Column("profile_guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "slot_id",
                TableInfo.Column("slot_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "content",
                TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "state",
                TableInfo.Column("state", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "last_snapshot_id",
                TableInfo.Column("last_snapshot_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "request_uuid",
                TableInfo.Column("request_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            columnsSlotTable.put(
                "remote_timestamp",
                TableInfo.Column("remote_timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY),
            )
            val foreignKeysSlotTable: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
            val indicesSlotTable: MutableSet<TableInfo.Index> = mutableSetOf()
            val infoSlotTable = TableInfo("slot_table", columnsSlotTable, foreignKeysSlotTable, indicesSlotTable)
            val existingSlotTable = read(connection, "slot_table")
            // On any difference the open fails validation. The message prints both the expected
            // and the found table, so the column that differs can be spotted.
            if (!(infoSlotTable == existingSlotTable)) {
                return ValidationResult(
                    false,
                    "slot_table(com.netflix.nfgsdk.internal.cloudsave.db.Slot).\n" +
                        " Expected:\n" + infoSlotTable + "\n" +
                        " Found:\n" + existingSlotTable,
                )
            }
            return ValidationResult(true, null)
        }
    }

    companion object {
        private fun createSlotDao(impl: CloudSaveDatabase_Impl): SlotDao = SlotDaoImpl(impl)

        private fun initInvalidationTracker(impl: CloudSaveDatabase_Impl, connection: SQLiteConnection) {
            impl.internalInitInvalidationTracker(connection)
        }
    }

    /**
     * Empties slot_table, the only table this database owns.
     */
    override fun clearAllTables() {
        super.performClear(false, "slot_table")
    }

    /**
     * Returns Migration1To2 whatever specs are passed, so a version 1 file gets its
     * remote_timestamp column before the schema is checked.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val migrations: MutableList<Migration> = ArrayList()
        migrations.add(Migration1To2())
        return migrations
    }

    /**
     * Only slot_table is watched; there are no shadow tables or views, so both maps stay empty.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap: Map<String, String> = mutableMapOf()
        val viewTables: Map<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            shadowTablesMap,
            viewTables,
            "slot_table",
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegateMarker = OpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

    /**
     * Tells Room which type converter classes SlotDao needs, as reported by SlotDaoImpl.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        typeConvertersMap.put(SlotDao::class, SlotDaoImpl.getRequiredConverters())
        return typeConvertersMap
    }
}
