/*
 * Stores and queries cloud-save slots in a Room database through suspend methods. Most of them
 * fetch the lazily built database, make one slot DAO call, and on failure log the error and
 * rethrow it as DatabaseException. The database is created once, on the IO dispatcher and under a
 * mutex. If the encryption key store reports no valid key, the old database file is deleted first
 * so a fresh one is built. The logging helpers only log their own failures, and runInTransaction
 * hands this same manager to a block so several calls share one Room transaction.
 */
package com.netflix.nfgsdk.internal.cloudsave.db

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveListener
import com.netflix.nfgsdk.internal.security.keystore.EncryptionKeyStore
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Implementation of DatabaseManager using Room.
 * Manages database connection and provides transaction support.
 */
internal class DatabaseManagerImpl(
    private val context: Context,
    private val listener: CloudSaveListener?
) : DatabaseManager {

    companion object {
        private const val TAG: String = "nf_DatabaseManagerImpl"
    }

    /**
     * Stays null until the first getDatabase call and is read or written only inside the mutex
     * lock there, so every later call reuses one instance.
     */
    private var database: CloudSaveDatabase? = null
    /**
     * Decides in getDatabase whether the existing database file is kept, and configures the Room
     * builder in buildDatabase.
     */
    private val keyStore: EncryptionKeyStore = EncryptionKeyStore(context, "cloud_save_encryption_key")
    /**
     * Serializes lazy creation so that two coroutines making their first call at once cannot each
     * build a database or delete the file under the other.
     */
    private val mutex = Mutex()

    /**
     * Calls the same DAO insert as updateSlot, so the two behave identically here.
     */
    override suspend fun saveSlot(slot: Slot) {
        try {
            getDatabase().slotDao().insertSlot(slot)
        } catch (t: Throwable) {
            Log.error(TAG, "saveSlot exception $t")
            // The original throwable is kept as the cause; every rethrowing method below follows
            // this same pattern.
            throw DatabaseException("saveSlot exception", t)
        }
    }

    override suspend fun deleteOtherStateSlot(
        profileGuid: String,
        contentId: String,
        state: Int
    ) {
        try {
            val dao = getDatabase().slotDao()
            dao.deleteOtherStates(profileGuid, contentId, state)
        } catch (t: Throwable) {
            Log.error(TAG, "deleteOtherStateSlot exception $t")
            throw DatabaseException("deleteOtherStateSlot exception", t)
        }
    }

    override suspend fun getSlot(profileGuid: String, slotId: String, contentId: String): Slot? {
        // Get the slot for the given profile and slotId
        try {
            val dao = getDatabase().slotDao()
            return dao.getSlot(profileGuid, slotId, contentId)
        } catch (t: Throwable) {
            Log.error(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    override suspend fun getSlot(
        profileGuid: String,
        contentId: String,
        slotIds: List<Int>
    ): Slot? {
        // Get the slot for the given profile and slot ids
        try {
            val dao = getDatabase().slotDao()
            return dao.getSlotsByIds(profileGuid, contentId, slotIds)
        } catch (t: Throwable) {
            Log.error(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    /**
     * A null profileGuid selects every stored slot, otherwise only that profile's slots, and the
     * list goes to the listener if one was given. Failures are logged and not rethrown, so this
     * reporting call never raises to its caller.
     */
    override suspend fun logToCl(profileGuid: String?) {
        try {
            val dao = getDatabase().slotDao()

            val slots = if (profileGuid == null) {
                dao.getAllSlots()
            } else {
                dao.getSlotsForProfile(profileGuid)
            }
            listener?.onSlotIds(slots)
        } catch (t: Throwable) {
            Log.error(TAG, "logToCl exception $t")
        }
    }

    /**
     * Filters on the ordinal of LOCAL_OFFLINE_WAITING_UPLOAD, so the stored state column holds
     * enum ordinals; reordering SlotState constants would change which rows match.
     */
    override suspend fun getProfileGuidsWithPendingUploads(): List<String> {
        return try {
            getDatabase().slotDao()
                .getSlotIdsByState(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        } catch (t: Throwable) {
            Log.error(TAG, "getProfileGuidsWithPendingUploads exception $t")
            throw DatabaseException("getProfileGuidsWithPendingUploads exception", t)
        }
    }

    override suspend fun updateSlot(slot: Slot) {
        try {
            getDatabase().slotDao().insertSlot(slot)
        } catch (t: Throwable) {
            Log.error(TAG, "updateSlot exception $t")
            throw DatabaseException("updateSlot exception", t)
        }
    }

    override suspend fun deleteSlot(profileGuid: String, appId: String, state: Int) {
        // Delete the slot for the given profile, appId and state
        try {
            val dao = getDatabase().slotDao()
            dao.deleteSlotByState(profileGuid, appId, state)
        } catch (t: Throwable) {
            Log.error(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun deleteSlot(profileGuid: String, appId: String, slotId: String) {
        // Delete the slot for the given profile and slotId
        try {
            val dao = getDatabase().slotDao()
            dao.deleteSlot(profileGuid, appId, slotId)
        } catch (t: Throwable) {
            Log.error(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun getLocalAndConflictIds(profileGuid: String): List<String> {
        // Get all local slot IDs that have a state different to the remote state
        try {
            val dao = getDatabase().slotDao()
            val slots = dao.getSlotsForProfile(profileGuid)
            // Keeps every row whose state is not REMOTE, comparing against the ordinal as stored.
            val slotIds = slots.filter { it.state() != SlotState.REMOTE.ordinal }
            val outSlotIds: MutableList<String> = ArrayList()
            slotIds.forEach { outSlotIds.add(it.slotId()) }
            // One slot id can appear on several rows with different states. For example, two
            // non-remote rows for "a" plus a REMOTE row for "b" give ["a"], and distinct keeps
            // first-occurrence order.
            return outSlotIds.distinct()
        } catch (t: Throwable) {
            Log.error(TAG, "getLocalAndConflictIds exception $t")
            throw DatabaseException("getLocalAndConflictIds exception", t)
        }
    }

    override suspend fun getSnapshotId(profileGuid: String, appId: String, state: Int): String? {
        try {
            val dao = getDatabase().slotDao()
            return dao.getSnapshotId(profileGuid, appId, state)
        } catch (t: Throwable) {
            Log.error(TAG, "getSnapshotId exception $t")
            throw DatabaseException("getSnapshotId exception", t)
        }
    }

    override suspend fun deleteSlot(profileGuid: String, appId: String) {
        // Delete the slots for the given profile and appId
        try {
            val dao = getDatabase().slotDao()
            dao.deleteSlots(profileGuid, appId)
        } catch (t: Throwable) {
            Log.error(TAG, "deleteSlot exception $t")
            throw DatabaseException("deleteSlot exception", t)
        }
    }

    override suspend fun getSlotIds(profileGuid: String): List<String> {
        try {
            val dao = getDatabase().slotDao()
            return dao.getSlotIdsForProfile(profileGuid)
        } catch (t: Throwable) {
            Log.error(TAG, "getSlotIds exception $t")
            throw DatabaseException("getSlotIds exception", t)
        }
    }

    /**
     * Not suspend, so runBlocking holds the calling thread until the database is opened (if
     * needed) and all tables are emptied. There is no try/catch, so errors propagate unwrapped
     * rather than as DatabaseException.
     */
    override fun clearDatabase() {
        runBlocking {
            getDatabase().clearAllTables()
        }
    }

    override suspend fun getSlotIds(profileGuid: String, state: Int): List<String> {
        // Get all slot IDs for the profile and state given
        try {
            val dao = getDatabase().slotDao()
            return dao.getSlotIdsForProfileAndState(profileGuid, state)
        } catch (t: Throwable) {
            Log.error(TAG, "getSlotIds exception $t")
            throw DatabaseException("getSlotIds exception", t)
        }
    }

    override suspend fun getSlot(
        profileGuid: String,
        contentId: String,
        state: Int
    ): Slot? {
        // Get the slot for the given profile, contentId and state
        try {
            val dao = getDatabase().slotDao()
            return dao.getSlotByState(profileGuid, contentId, state)
        } catch (t: Throwable) {
            Log.error(TAG, "getSlot exception $t")
            throw DatabaseException("getSlot exception", t)
        }
    }

    override suspend fun printDb(profileGuid: String) {
        try {
            // Content is shown as a preview of at most 10 characters followed by its full length.
            // A 25-character string prints its first 10 then (25), a 4-character one prints all 4
            // then (4), and null content prints an empty preview then (null).
            getDatabase().slotDao().getSlotsForProfile(profileGuid).forEach { slot ->
                Log.debug(
                    "nf_cloudsave_db",
                    "slotId:${slot.slotId()}, state:${
                        SlotState.fromValue(slot.state())
                    }, requestId:${slot.requestId()} content:${
                        slot.content()?.substring(0, min(slot.content()!!.length, 10)) ?: ""
                    }(${slot.content()?.length}), snapshotId:${slot.snapshotId()}, remoteTimestamp: ${slot.remoteTimestamp()}"
                )
            }
        } catch (t: Throwable) {
            // Like logToCl, this debug dump swallows its failure rather than throwing.
            Log.error(TAG, "printDb exception $t")
        }
    }

    /**
     * Calls that the block makes on the manager it receives go through getDatabase, which returns
     * the same instance, so they run inside this Room transaction. If the block throws,
     * withTransaction rolls back and the exception propagates.
     */
    override suspend fun <T> runInTransaction(block: suspend (DatabaseManager) -> T): T {
        val database = getDatabase()
        return database.withTransaction { block(this@DatabaseManagerImpl) }
    }

    private suspend fun getDatabase(): CloudSaveDatabase {
        // Moves the key check, file deletion and Room build off the caller's thread.
        return withContext(Dispatchers.IO) {
            mutex.withLock {
                // Checked inside the lock, so a coroutine that waited on the mutex sees the
                // instance built by the one before it and skips rebuilding.
                if (database == null) {
                    // Check if we need to clear old data before creating the database
                    if (!keyStore.isKeyValid()) {
                        Log.warn(
                            TAG,
                            "Database key not found. Clear CloudSave database."
                        )
                        // This name must match the one passed to Room.databaseBuilder in
                        // buildDatabase, or the deletion would miss the real file.
                        context.deleteDatabase("cloud_save_db")
                    }
                    val instance = buildDatabase(context)
                    database = instance
                }
                // Safe to assert non-null because the branch above assigns it whenever it was
                // null, all under the same lock.
                database!!
            }
        }
    }

    /**
     * The key store receives the builder before build, so its configuration applies to the only
     * database instance this class ever creates.
     */
    private fun buildDatabase(context: Context): CloudSaveDatabase {
        return keyStore.configure(
            Room.databaseBuilder(
                context,
                CloudSaveDatabase::class.java,
                "cloud_save_db"
            )
        ).build()
    }
}
