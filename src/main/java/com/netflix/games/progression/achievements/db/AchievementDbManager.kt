package com.netflix.games.progression.achievements.db

import android.content.Context
import androidx.room.Room
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.uiInfra.api.AchievementFilter
import com.netflix.games.progression.achievements.uiInfra.api.AchievementRepository
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCategory
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.storage.encryption.DatabaseKeyProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Manages access to the local [AchievementDatabase].
 *
 * The database is opened lazily on the IO dispatcher under a mutex and built with Room,
 * configured by a [DatabaseKeyProvider].
 */
class AchievementDbManager(context: Context) : AchievementRepository {
    /**
     * Stays null until the first openDatabase call and is assigned only under the mutex.
     */
    private var database: AchievementDatabase? = null
    private val context: Context = context
    private val dbName = "achievements_db"
    private val keyAlias = "achievement_encryption_key"
    /**
     * The same alias must be used on every run. hasKey decides whether the existing file is
     * deleted on first open.
     */
    private val keyProvider = DatabaseKeyProvider(context, keyAlias)
    private val mutex = Mutex()

    /**
     * Internal builder for the Room database.
     * Lets the key provider configure the builder and adds the migration.
     *
     * @return The newly built [AchievementDatabase] instance.
     */
    private fun buildDatabase(context: Context): AchievementDatabase =
        keyProvider.applyTo(
            Room.databaseBuilder(
                context,
                AchievementDatabase::class.java,
                dbName
            )
        )
            .addMigrations(AchievementMigrations.migration)
            .build()

    /**
     * Safely opens and returns the database instance.
     * Deletes the existing database file when no instance is open yet and the key is missing.
     *
     * @return The [AchievementDatabase] instance.
     */
    private suspend fun openDatabase(): AchievementDatabase {
        // Deleting and building touch disk and the key provider, so this runs on the IO dispatcher
        // instead of the caller's thread.
        return withContext(Dispatchers.IO) {
            // The null check and the assignment both run under the lock, so callers racing on
            // first use build exactly one instance and all later calls get the cached one.
            mutex.withLock {
                // The file is deleted only when no instance is open yet and the key is missing, so
                // an open database is never removed from under its users. The delete runs before
                // the build, so the build below creates a new file.
                if (database == null && !keyProvider.hasKey()) {
                    Log.w(TAG, "Database key not found. Clear Achievements database.")
                    context.deleteDatabase(dbName)
                }
                database ?: buildDatabase(context).also { database = it }
            }
        }
    }

    /** The database's DAO, the database opened first when it is not yet. */
    fun achievementDao(): AchievementDao = runBlocking { openDatabase().dao() }

    /**
     * Retrieves aggregated metadata for a set of achievement keys.
     *
     * @param profileGuid The profile GUID.
     * @param keys The list of achievement keys to query.
     * @return An [AchievementMetadata] object containing IDs, game IDs, and titles, or null if the
     * profile GUID is null or the keys are null or empty.
     */
    suspend fun getMetadata(profileGuid: String?, keys: List<String>?): AchievementMetadata? {
        if (profileGuid == null) return null
        // An empty key list returns null rather than empty metadata, and the database is not
        // opened.
        if (keys.isNullOrEmpty()) return null
        val entries = getEntries(profileGuid, keys)
        // Each array drops its own nulls separately, so the same index may refer to different
        // entries once any value is null.
        return AchievementMetadata(
            entries.mapNotNull { it.achievementId() }.toTypedArray(),
            entries.mapNotNull { it.gameId() }.toTypedArray(),
            entries.mapNotNull { it.title() }.toTypedArray()
        )
    }

    /**
     * Retrieves achievement entries matching the specified keys and the given profile GUID.
     *
     * @param profileGuid The profile GUID.
     * @param keys The list of keys to filter by.
     * @return A list of matching [AchievementEntry] objects.
     */
    suspend fun getEntries(profileGuid: String, keys: List<String>): List<AchievementEntry> {
        return openDatabase().dao().getByKeys(profileGuid, keys)
    }

    /**
     * Loads achievement entries for the specified profile GUID.
     *
     * @param profileGuid The profile GUID.
     * @return A list of [AchievementEntry] objects.
     */
    suspend fun loadEntries(profileGuid: String): List<AchievementEntry> {
        return openDatabase().dao().loadEntries(profileGuid)
    }

    /**
     * Finds achievement entries for the specified profile GUID.
     *
     * @param profileGuid The profile GUID.
     * @return A list of [AchievementEntry] objects.
     */
    suspend fun findEntries(profileGuid: String): List<AchievementEntry> {
        return openDatabase().dao().findEntries(profileGuid)
    }

    /**
     * Fetches achievement entries for the specified profile GUID.
     *
     * @param profileGuid The profile GUID.
     * @return A list of [AchievementEntry] objects.
     */
    suspend fun fetchEntries(profileGuid: String): List<AchievementEntry> {
        return openDatabase().dao().fetchEntries(profileGuid)
    }

    /**
     * Retrieves all achievement entries associated with the specified profile GUID.
     *
     * @param profileGuid The profile GUID.
     * @return A list of [AchievementEntry] objects for the specified profile.
     */
    override suspend fun getEntriesFor(profileGuid: String): List<AchievementEntry> {
        return openDatabase().dao().getByProfile(profileGuid)
    }

    /**
     * Retrieves the profile GUIDs that have data stored in the achievements database.
     *
     * @return A list of profile GUIDs.
     */
    suspend fun getProfileGuids(): List<String> {
        return openDatabase().dao().getProfileGuids()
    }

    /**
     * Synchronizes the provided list of achievement entries with the database.
     * Inserts the entries, then, if any entries were stored for the profile,
     * removes the stored entries whose ids are not in the provided list.
     *
     * @param entries The list of active achievement entries to be synchronized.
     */
    override suspend fun syncEntries(entries: List<AchievementEntry>) {
        if (entries.isEmpty()) {
            return
        }
        val dao = openDatabase().dao()
        // The profile is taken from the first entry only, so every entry in one call is expected
        // to belong to the same profile.
        val key = entries.first().key()
        // Stored rows are read before the insert, so the search below sees the profile's rows
        // from before this batch.
        val existingEntries = dao.getByProfile(key)
        dao.insert(*entries.toTypedArray())
        // Obsolete rows are looked for whenever any rows were stored. For example,
        // 7 stored and 5 provided leads to a search, and every stored id missing from the list
        // is removed.
        if (existingEntries.isEmpty()) {
            return
        }
        // associateBy keeps the last entry for a repeated id, so duplicate ids count once in the
        // set difference.
        val existingById = existingEntries.associateBy { it.id() }
        val currentById = entries.associateBy { it.id() }
        // mapNotNull never drops anything here, because every id in the difference comes from
        // existingById.
        val obsolete = (existingById.keys - currentById.keys).mapNotNull { existingById[it] }
        removeEntries(obsolete)
    }

    /**
     * Inserts a list of achievement entries for a profile.
     *
     * @param profileGuid The profile GUID.
     * @param entries The list of entries to be inserted.
     */
    suspend fun insertEntries(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().dao().insertForProfile(profileGuid, entries)
    }

    /**
     * Updates a list of achievement entries for a profile.
     *
     * @param profileGuid The profile GUID.
     * @param entries The list of entries to be updated.
     */
    suspend fun updateProfileEntries(profileGuid: String, entries: List<AchievementEntry>) {
        openDatabase().dao().updateForProfile(profileGuid, entries)
    }

    /**
     * Inserts a single achievement entry.
     *
     * @param entry The entry to be inserted.
     */
    suspend fun insertEntry(entry: AchievementEntry) {
        openDatabase().dao().insert(entry)
    }

    /**
     * Inserts a list of achievement entries.
     *
     * @param entries The entries to be inserted.
     */
    suspend fun insertAll(entries: List<AchievementEntry>) {
        openDatabase().dao().insert(*entries.toTypedArray())
    }

    /**
     * Deletes the achievement entry with the given id for a profile.
     *
     * @param profileGuid The profile GUID.
     * @param id The id of the entry.
     * @return The result reported by the DAO.
     */
    suspend fun deleteEntry(
        profileGuid: String,
        id: String,
    ): Int = openDatabase().dao().delete(profileGuid, id)

    /**
     * Removes the specified list of achievement entries from the database.
     *
     * @param entries The list of entries to be deleted.
     */
    suspend fun removeEntries(entries: List<AchievementEntry>) {
        // Each entry is deleted in its own DAO call. openDatabase runs for every entry, but after
        // the first call it returns the cached instance.
        entries.forEach { openDatabase().dao().delete(it.key(), it.id()) }
    }


    /** Updates specified list of achievement entries in the database.
     * @param entries The list of entries to be updated.
     */
    suspend fun updateEntries(entries: List<AchievementEntry>) {
        openDatabase().dao().update(*entries.toTypedArray())
    }

    /** Resets the latest diff of the stored achievement entries.
     * @return The result reported by the DAO.
     */
    suspend fun resetLatestDiff(): Boolean = openDatabase().dao().resetAll()

    /**
     * Prints the current state of a specific profile's achievements to the logs.
     *
     * @param profileGuid The profile GUID.
     */
    override suspend fun logProfile(profileGuid: String?) {
        // A null GUID returns before the database is opened.
        if (profileGuid == null) return
        val entries = getEntriesFor(profileGuid)
        Log.d(DB_TAG, "profileGuid: $profileGuid")
        entries.forEach {
            Log.d(
                DB_TAG,
                " lockedSortOder:" + it.lockedSortOrder() + " " + it.id() + ", " +
                        "(unlockTry:" + it.unlockTries() + ", notifyTry:" + it.notifyTries() + "), " + it.state().name + ", "
            )
        }
    }

    /**
     * Observes the count of achievement entries for a specific profile.
     *
     * @param profileGuid The profile GUID.
     * @return A [Flow] emitting the count for the specified profile.
     */
    override fun observeCount(profileGuid: String): Flow<Int> {
        // Wrapping the open in flow defers it until collection. The single emitted DAO is then
        // replaced by its own count flow.
        return flow { emit(openDatabase().dao()) }
            .flatMapConcat { dao ->
                dao.countFlow(profileGuid)
            }
    }

    /**
     * Observes achievement entries for a specific profile and filter.
     *
     * @param profileGuid The profile GUID.
     * @param filter The filter whose categories select the states to observe.
     * @return A [Flow] emitting a list of [AchievementEntry] objects for the specified profile and filter.
     */
    override fun observeEntries(
        profileGuid: String,
        filter: AchievementFilter
    ): Flow<List<AchievementEntry>> {
        // If the filter has neither category, the list is empty. With both categories, locked and
        // unlocked states are observed together.
        val kinds = buildList {
            if (filter.categories().contains(AchievementCategory.Locked)) addAll(AchievementState.lockedStates())
            if (filter.categories().contains(AchievementCategory.Unlocked)) addAll(AchievementState.unlockedStates())
        }
        // Same deferred-open pattern as observeCount, so building this flow never touches the
        // database.
        return flow { emit(openDatabase().dao()) }
            .flatMapConcat { dao ->
                dao.observeByKinds(profileGuid, kinds)
            }
    }

    /**
     * Observes the achievement entries of a specific profile.
     *
     * @param profileGuid The profile GUID.
     * @return A [Flow] emitting a list of [AchievementEntry] objects for the specified profile.
     */
    fun observeKeys(profileGuid: String): Flow<List<AchievementEntry>> {
        return flow { emit(openDatabase().dao()) }
            .flatMapConcat { dao ->
                dao.observeByProfile(profileGuid = profileGuid)
            }
    }

    /**
     * Observes a status count for a specific profile.
     *
     * @param profileGuid The profile GUID.
     * @return A [Flow] emitting the status count.
     */
    override fun observeStatus(profileGuid: String): Flow<Int> {
        return flow { emit(openDatabase().dao()) }
            .flatMapConcat { dao ->
                dao.statusFlow(profileGuid = profileGuid)
            }
    }

    /**
     * Clears all data from the achievements database.
     */
    fun clearDatabase() {
        // runBlocking holds the calling thread until the database is opened, which may build it,
        // and every table is cleared.
        runBlocking { openDatabase().clearAllTables() }
    }

    companion object {
        private const val TAG = "nf_achievementDbManager"
        private const val DB_TAG = "nf_achievement_db"
    }
}
