/*
 * Gives the stats module one lazily opened, encrypted Room database and wraps each StatsDao call
 * in a blocking method. Every public method first obtains the database through the same block.
 * Under a Mutex, that block reuses cachedDatabase, or on first use deletes the old file if no
 * encryption key exists and then builds a new instance with createDatabase. The mutex guards only
 * that step; the DAO call runs after the lock is released. deleteStat and removeStats first call
 * refreshStats, which reads the stored stats and passes them to the optional observer.
 */
package com.netflix.games.progression.stats.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.progression.stats.observer.StatsObserver
import com.netflix.games.progression.stats.time.StatsClock
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.database.encryption.DatabaseConfigurer
import com.netflix.nfgsdk.internal.database.encryption.EncryptionKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Manages an encrypted Room database for storing game stats locally.
 * Provides basic add, delete, and retry logic functionality.
 */
class StatsDatabaseManager(
    private val context: Context,
    private val observer: StatsObserver? = null,
    val createDatabase: (databaseConfigurer: DatabaseConfigurer, databaseName: String) -> StatsDatabase =
        { databaseConfigurer, databaseName -> buildDatabase(context, databaseConfigurer, databaseName) }
) {
    // Serves both for the key check and as the DatabaseConfigurer handed to createDatabase; its
    // key is kept under keyAlias.
    private val encryptionKeyProvider = EncryptionKeyProvider(context, keyAlias)

    // Null until the first call builds the database; after that every method reuses this instance
    // and skips the key check.
    private var cachedDatabase: StatsDatabase? = null

    // Serializes the check-and-create step so that two threads calling at once do not both build a
    // database.
    private val mutex = Mutex()

    /**
     * Reloads the stored stats (of one profile, or all when null) and passes them to the observer.
     */
    private fun refreshStats(profileGuid: String?) {
        // runBlocking on Dispatchers.IO blocks the caller until the lock is taken and the database
        // exists; the query below then runs on the calling thread.
        val dao = runBlocking(Dispatchers.IO) {
            mutex.withLock {
                if (cachedDatabase == null) {
                    val hasEncryptionKey = encryptionKeyProvider.hasKey()
                    // With no stored key, the file named databaseName is deleted before
                    // createDatabase runs, so stats written earlier are dropped.
                    if (!hasEncryptionKey) {
                        Log.w(TAG, "Database key not found. Clear Stats database.")
                        context.deleteDatabase(databaseName)
                    }
                }

                // Returns the cached instance when one exists; otherwise the new database is
                // stored before the lock is released, so later calls reuse it.
                cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
            }
        }.statsDao()

        // A null profileGuid selects the stats of every profile; both queries sort by timestamp,
        // ascending.
        val stats = if (profileGuid != null) {
            dao.getStatsByProfile(profileGuid)
        } else {
            dao.getAllStats()
        }

        // With no observer, the query still runs and its result is discarded.
        observer?.onStatsUpdated(stats)
    }

    /**
     * Add a new stat to the local database.
     */
    fun addStat(stat: Stat) = runBlocking(Dispatchers.IO) {
        // The DAO inserts with INSERT OR REPLACE, so a stat that clashes with a stored row on a
        // unique constraint replaces that row.
        mutex.withLock {
            if (cachedDatabase == null) {
                val hasEncryptionKey = encryptionKeyProvider.hasKey()
                if (!hasEncryptionKey) {
                    Log.w(TAG, "Database key not found. Clear Stats database.")
                    context.deleteDatabase(databaseName)
                }
            }

            cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
        }
    }.statsDao().insertStat(stat)

    /**
     * Delete a stat from the local database.
     */
    fun deleteStat(stat: Stat): Int {
        // The observer receives this profile's stats as they stand before the delete below runs.
        refreshStats(stat.profileGuid)
        // Returns the DAO's count of deleted rows, which is 0 when the stat was not stored.
        return runBlocking(Dispatchers.IO) {
            mutex.withLock {
                if (cachedDatabase == null) {
                    val hasEncryptionKey = encryptionKeyProvider.hasKey()
                    if (!hasEncryptionKey) {
                        Log.w(TAG, "Database key not found. Clear Stats database.")
                        context.deleteDatabase(databaseName)
                    }
                }

                cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
            }
        }.statsDao().deleteStat(stat)
    }

    /**
     * Delete multiple stats from the database.
     */
    fun removeStats(stats: List<Stat>) {
        // refreshStats(null) reports the stats of every profile, not only those in stats, and runs
        // before they are removed.
        refreshStats(null)
        runBlocking(Dispatchers.IO) {
            mutex.withLock {
                if (cachedDatabase == null) {
                    val hasEncryptionKey = encryptionKeyProvider.hasKey()
                    if (!hasEncryptionKey) {
                        Log.w(TAG, "Database key not found. Clear Stats database.")
                        context.deleteDatabase(databaseName)
                    }
                }

                cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
            }
        }.statsDao().deleteStats(stats)
    }

    /**
     * Returns up to 25 of the oldest stats of a profile.
     */
    fun recentStats(profileGuid: String): List<Stat> = runBlocking(Dispatchers.IO) {
        // The DAO sorts ascending by timestamp, so this returns the 25 oldest rows. A profile with
        // 30 stats at timestamps 1 to 30 yields those at 1 to 25.
        mutex.withLock {
            if (cachedDatabase == null) {
                val hasEncryptionKey = encryptionKeyProvider.hasKey()
                if (!hasEncryptionKey) {
                    Log.w(TAG, "Database key not found. Clear Stats database.")
                    context.deleteDatabase(databaseName)
                }
            }

            cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
        }
    }.statsDao().getStatsByProfileWithLimit(profileGuid, 25)

    /**
     * Retrieve all stats for a specific profile.
     */
    fun getStats(profileGuid: String): List<Stat> = runBlocking(Dispatchers.IO) {
        // Returns every row of the profile, oldest first, through the same query refreshStats uses
        // for a single profile.
        mutex.withLock {
            if (cachedDatabase == null) {
                val hasEncryptionKey = encryptionKeyProvider.hasKey()
                if (!hasEncryptionKey) {
                    Log.w(TAG, "Database key not found. Clear Stats database.")
                    context.deleteDatabase(databaseName)
                }
            }

            cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
        }
    }.statsDao().getStatsByProfile(profileGuid)

    /**
     * Increment the retry count of a stat.
     * Also sets firstSyncTimestamp to the current time if it is not set yet.
     */
    fun incrementRetries(stat: Stat) {
        // A firstSyncTimestamp of 0 is read as not yet set; only then is the current StatsClock
        // time used, otherwise the stored value is kept.
        val firstSync = if (stat.firstSyncTimestamp == 0L) StatsClock.now() else stat.firstSyncTimestamp
        // ++stat.retries also changes the caller's object. A stat with retries 2 and
        // firstSyncTimestamp 0 is written with retries 3 and the current time. Afterwards the
        // object holds retries 3, but its firstSyncTimestamp field is still 0.
        runBlocking(Dispatchers.IO) {
            mutex.withLock {
                if (cachedDatabase == null) {
                    val hasEncryptionKey = encryptionKeyProvider.hasKey()
                    if (!hasEncryptionKey) {
                        Log.w(TAG, "Database key not found. Clear Stats database.")
                        context.deleteDatabase(databaseName)
                    }
                }

                cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
            }
        }.statsDao().updateSyncState(stat.uniqueKey, ++stat.retries, firstSync)
    }

    /**
     * Returns a list of distinct profile GUIDs that have stats in the database.
     */
    fun profileGuids(): List<String> = runBlocking(Dispatchers.IO) {
        // Each profile appears once, in no guaranteed order.
        mutex.withLock {
            if (cachedDatabase == null) {
                val hasEncryptionKey = encryptionKeyProvider.hasKey()
                if (!hasEncryptionKey) {
                    Log.w(TAG, "Database key not found. Clear Stats database.")
                    context.deleteDatabase(databaseName)
                }
            }

            cachedDatabase ?: createDatabase(encryptionKeyProvider, databaseName).also { cachedDatabase = it }
        }
    }.statsDao().getProfileGuids()

    companion object {
        private const val TAG = "nf_StatsDatabaseManager"

        /** Key alias used by the Stats module for encryption keys. */
        private val keyAlias = "stats_encryption_key"
        // The default for createDatabase: hands the Room builder to the configurer, then builds
        // whatever builder configure returns.
        private fun buildDatabase(context: Context, databaseConfigurer: DatabaseConfigurer, databaseName: String): StatsDatabase =
            databaseConfigurer.configure(Room.databaseBuilder(context, StatsDatabase::class.java, databaseName)).build()

        /** Name of the database file. */
        val databaseName = "stats_db"
    }
}
