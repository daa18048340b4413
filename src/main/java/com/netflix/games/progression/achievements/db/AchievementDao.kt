package com.netflix.games.progression.achievements.db

import kotlinx.coroutines.flow.Flow

/** The stored achievement entries, by profile. */
interface AchievementDao {
    suspend fun getByProfile(profileGuid: String): List<AchievementEntry>

    suspend fun getByKeys(profileGuid: String, keys: List<String>): List<AchievementEntry>

    /** Entries unlocked here that the server has not unlocked yet. */
    suspend fun loadEntries(profileGuid: String): List<AchievementEntry>

    /** Entries unlocked that the user has not been shown yet. */
    suspend fun findEntries(profileGuid: String): List<AchievementEntry>

    /** Entries shown to the user that the server has not been told of yet. */
    suspend fun fetchEntries(profileGuid: String): List<AchievementEntry>

    suspend fun getProfileGuids(): List<String>

    suspend fun insert(vararg entries: AchievementEntry)

    /** Stores the entries under [profileGuid]. */
    suspend fun insertForProfile(profileGuid: String, entries: List<AchievementEntry>)

    /** Updates the stored entries of [profileGuid] with the given ones (matched by name). */
    suspend fun updateForProfile(profileGuid: String, entries: List<AchievementEntry>)

    suspend fun update(vararg entries: AchievementEntry)

    /** Stores the entries; a stored entry in another state is merged, the higher state kept. */
    suspend fun insertAchievements(vararg entries: AchievementEntry)

    /** Sets the state value [state] on the stored entries of [profileGuid] named as [entries]. */
    suspend fun replaceAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int)

    /** As [replaceAchievements], stamping the notification time too. */
    suspend fun updateAchievements(profileGuid: String, entries: List<AchievementEntry>, state: Int)

    suspend fun delete(profileGuid: String, name: String): Int

    /** Clears the unlock and notify retry counts of every entry; true when any row changed. */
    suspend fun resetAll(): Boolean

    fun countFlow(profileGuid: String): Flow<Int>

    /** The number of the profile's unlocked entries. */
    fun statusFlow(profileGuid: String): Flow<Int>

    fun observeByProfile(profileGuid: String): Flow<List<AchievementEntry>>

    fun observeByKinds(profileGuid: String, kinds: List<AchievementState>): Flow<List<AchievementEntry>>
}

/** The database's DAO under the name the manager uses. */
fun AchievementDatabase.dao(): AchievementDao = achievementDao()
