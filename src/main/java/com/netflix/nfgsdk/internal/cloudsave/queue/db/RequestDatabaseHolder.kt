/*
 * Lazily opens a single encrypted Room database of queued requests and passes each queue operation
 * through to its DAO. Every public method first awaits openDatabase, which builds the database
 * once under a mutex and caches it. If the key manager reports no key, the existing database file
 * is deleted before the build.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import android.content.Context
import androidx.room.Room
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.crypto.keystore.DatabaseKeyManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class RequestDatabaseHolder(private val context: Context) {

    /**
     * Cached instance, assigned only while holding the mutex so callers share one database.
     */
    private var database: RequestDatabase? = null

    private val encryptionHelper = DatabaseKeyManager(context, "pending_operation_db_encryption_key")

    private val mutex = Mutex()

    private suspend fun openDatabase() = withContext(Dispatchers.IO) {
        // The lock makes check-then-build atomic, so two concurrent first callers cannot build two
        // instances.
        mutex.withLock {
            if (database == null) {
                // The key is checked only while nothing is cached; once the database is open, a
                // lost key is not noticed again.
                if (!encryptionHelper.hasKey()) {
                    Log.w("nf_request_db", "Database key not found. Clear Request database.")
                    // This deletes the same file buildDatabase opens, so the build starts from an
                    // empty file.
                    context.deleteDatabase(DATABASE_NAME)
                }
            }
            database ?: buildDatabase().also { database = it }
        }
    }

    private fun buildDatabase(): RequestDatabase = encryptionHelper
        .applyEncryption(Room.databaseBuilder(context, RequestDatabase::class.java, DATABASE_NAME))
        .build()

    suspend fun getMetrics(): List<RequestEntryKeyFields> {
        return openDatabase().requestDao().getAll()
    }

    suspend fun addEntry(entry: RequestEntry) {
        openDatabase().requestDao().insert(entry)
    }

    suspend fun findEntry(id: String, type: String): RequestEntry? {
        return openDatabase().requestDao().find(id, type)
    }

    suspend fun updateEntry(id: String, type: String, json: String) {
        openDatabase().requestDao().update(id, type, json)
    }

    suspend fun deleteEntry(profileGuid: String, slotId: String, requestUuid: String) {
        openDatabase().requestDao().deleteEntry(profileGuid, slotId, requestUuid)
    }

    suspend fun countEntries(): Int {
        return openDatabase().requestDao().count()
    }

    /**
     * Blocks the calling thread until opening and clearing both finish.
     */
    fun clear() {
        runBlocking {
            clearDatabase()
        }
    }

    // Tables are cleared on the calling thread; only opening the database runs on IO.
    private suspend fun clearDatabase() {
        openDatabase().clearAllTables()
    }

    companion object {
        private const val DATABASE_NAME = "pending_operation_db"
    }
}
