/*
 * Keeps social-player entries in a Room database that is opened on first use with DatabaseSecurity
 * applied to its builder, and turns UI actions, server lists and real-time relationship or
 * presence events into DAO reads and writes. Every DAO call goes through accessDatabase, which
 * builds the database once on the IO dispatcher and caches it in a volatile field guarded by a
 * mutex. The Flow getters wrap that same call in a one-item flow and then switch to the DAO's own
 * flow. UI actions either derive the new relationship from the entry's current one or set a fixed
 * one, then write the entry back with insertEntry. close and resetDatabase take the same mutex to
 * drop the cached instance, so the next access opens the database again.
 */
package com.netflix.games.social.db

import android.content.Context
import androidx.room.Room
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayerModel
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.database.security.DatabaseSecurity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SocialDatabaseManager(
    private val context: Context,
    private val socialEventHandler: SocialEventHandler,
    private val currentGameIdProvider: suspend () -> Int? = { defaultGameIdProvider() },
) : SocialDatabaseEventsApi, SocialDbServiceApi {
    companion object {
        const val TAG = "nf_socialDbManager"
    }

    private val name = "social_db"
    private val keyName = "social_db_encryption_key"
    // Built with keyName and used twice: to configure the Room builder in createDatabase and to
    // delete the database file in resetDatabase.
    private val databaseSecurity = DatabaseSecurity(context, keyName)
    // Volatile so that the unlocked first check in accessDatabase sees an instance that another
    // thread stored inside the lock.
    @Volatile
    private var socialDatabase: SocialDatabase? = null
        private set

    // Serializes database creation, close and reset, so none of them can run while another is in
    // progress.
    private val mutex = Mutex()

    // Opens the database lazily on the IO dispatcher
    internal suspend fun accessDatabase(): SocialDatabase {
        // Double-checked locking: the unlocked read skips the mutex once a database is cached, and
        // the second read inside the lock stops two racing callers from each building one.
        return withContext(Dispatchers.IO) {
            socialDatabase ?: mutex.withLock {
                socialDatabase ?: createDatabase(context).also { socialDatabase = it }
            }
        }
    }

    private fun createDatabase(context: Context): SocialDatabase {
        // With destructive fallback, a schema version change that has no migration makes Room drop
        // and recreate the tables, so the stored entries are lost.
        return databaseSecurity.applyEncryption(Room.databaseBuilder(context, SocialDatabase::class.java, name))
            .fallbackToDestructiveMigration()
            .build()
    }

    // Nothing opens until the flow is collected; it emits the DAO exactly once, and callers use
    // flatMapConcat to continue with a DAO flow.
    private fun getDaoFlow(): Flow<SocialDao> = flow { emit(accessDatabase().socialPlayerDao()) }

    suspend fun printDbForLog(currentProfileUcid: String?, source: String? = null) {
        // A null profile returns here, before the database is opened.
        currentProfileUcid ?: return
        val entries = accessDatabase().socialPlayerDao().getAllEntries(currentProfileUcid)
        Log.d(TAG, "------------------------------------------------")
        Log.d(TAG, "CurrentProfile: $currentProfileUcid, entries.size = ${entries.size}, source = $source")
        entries.forEach { entry ->
            Log.d(TAG, "${entry.ucid} : ${entry.handle} - ${entry.relationship}, ${entry.notificationState}  <--  ${entry.profileUcid} ")
        }
    }

    // --------------------------------------------------------------------------------------------
    // Events
    // --------------------------------------------------------------------------------------------

    fun getNotificationsFlow(currentProfileUcid: String): Flow<List<SocialNotification>> {
        // The outer flow emits only once, so flatMapConcat yields the DAO's notification flow for
        // as long as it runs.
        return getDaoFlow().flatMapConcat { it.getNotificationsFlow(currentProfileUcid) }
    }

    suspend fun getNotifications(currentProfileUcid: String): List<SocialNotification> {
        // Logs every entry for the profile before each read, so the cost of this call grows with
        // the table.
        printDbForLog(currentProfileUcid, "getNotifications")
        return accessDatabase().socialPlayerDao().getNotifications(currentProfileUcid)
    }

    suspend fun setNotified(currentProfileUcid: String, notifications: List<SocialNotification>) {
        // An empty list returns here, before anything is written.
        if (notifications.isEmpty()) return
        // Only the first notification's two players are logged, but the whole list is passed to
        // onNotified.
        Log.d(TAG, "onNotified ${notifications.size}, ${notifications[0].thisPlayer()}:${notifications[0].thatPlayer()}")
        accessDatabase().socialPlayerDao().onNotified(currentProfileUcid, notifications, socialEventHandler, currentGameIdProvider)
    }

    suspend fun unblockPlayer(player: SocialPlayerEntry) {
        // Any earlier relationship, including BLOCKED, is replaced by NONE after the entry is
        // reset with scrubToDefault.
        val newPlayer = player.scrubToDefault().copy(relationship = SocialRelationship.NONE)
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    // --------------------------------------------------------------------------------------------
    // UI events
    // --------------------------------------------------------------------------------------------

    suspend fun invitePlayer(sentInvite: SocialPlayerEntry) {
        // Unlike the removal actions, the entry's other fields are kept; only the relationship is
        // derived from its current value and OUTGOING_INVITE.
        val newPlayer = sentInvite.copy(
            relationship = onRelationshipEvent(sentInvite.relationship, SocialRelationship.OUTGOING_INVITE),
        )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun acceptIncomingInvite(receivedInvite: SocialPlayerEntry) {
        val newPlayer = receivedInvite.copy(
            relationship = onRelationshipEvent(receivedInvite.relationship, SocialRelationship.CONNECTED),
        )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun rejectPlayerInvite(rejectedInvite: SocialPlayerEntry) {

        // The relationship is computed first because the notification-state overload needs the new
        // relationship as its second argument.
        val newRelationship = onRejectInvite(rejectedInvite.relationship)
        val newNotificationState = onRejectInvite(rejectedInvite.notificationState, newRelationship)
        // Both derived values are applied after scrubToDefault, so the scrub cannot overwrite
        // them.
        val newPlayer = rejectedInvite
            .scrubToDefault()
            .copy(relationship = newRelationship, notificationState = newNotificationState)

        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun removeFriendship(existingFriend: SocialPlayerEntry) {
        val newPlayer = existingFriend.scrubToDefault().copy(
            relationship = onRelationshipEvent(existingFriend.relationship, SocialRelationship.NONE),
        )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun reportPlayer(player: SocialPlayerEntry) {
        // Derives the relationship the same way removeFriendship does, from the current
        // relationship and NONE.
        val newPlayer = player.scrubToDefault().copy(
            relationship = onRelationshipEvent(player.relationship, SocialRelationship.NONE),
        )
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    suspend fun blockPlayer(player: SocialPlayerEntry) {
        // Sets BLOCKED directly, whatever the current relationship is, without going through
        // onRelationshipEvent.
        val newPlayer = player.scrubToDefault().copy(relationship = SocialRelationship.BLOCKED)
        accessDatabase().socialPlayerDao().insertEntry(newPlayer)
    }

    // --------------------------------------------------------------------------------------------
    // Service API
    // --------------------------------------------------------------------------------------------
    override suspend fun getAllEntries(currentProfile: String): List<SocialPlayerEntry> {
        val entries = accessDatabase().socialPlayerDao().getAllEntries(currentProfile)
        return entries
    }

    override suspend fun printDb(currentProfile: UserProfile) {
        accessDatabase().socialPlayerDao().printAll(currentProfile)
    }

    override suspend fun getSocialPlayerEntry(currentProfileUcid: String, ucid: String): SocialPlayerEntry? {
        return accessDatabase().socialPlayerDao().getEntry(currentProfileUcid, ucid)
    }

    override suspend fun updateOnNrtsRelationEvent(currentProfileUcid: String, ucid: String, relationship: SocialRelationship): SocialPlayerEntry? {
        // Hands the handler and game-id provider to the DAO, which returns the updated entry or
        // null.
        return accessDatabase().socialPlayerDao().updateOnNrtsRelationshipEvent(currentProfileUcid, ucid, relationship, socialEventHandler, currentGameIdProvider)
    }

    // --------------------------------------------------------------------------------------------
    // Flows
    // --------------------------------------------------------------------------------------------

    fun getSocialPlayerFlow(currentProfileUcid: String, ucid: String): Flow<SocialPlayerModel?> {
        return getDaoFlow().flatMapConcat { it.getSocialPlayerFlow(currentProfileUcid, ucid) }
    }

    fun getSocialPlayersFlow(currentProfileUcid: String, relationship: SocialRelationship): Flow<List<SocialPlayerModel>> {
        return getDaoFlow().flatMapConcat { it.socialPlayersFlow(currentProfileUcid, relationship) }
    }

    suspend fun getUnacknowledgedNotifications(currentProfileUcid: String): List<SocialPlayerEntry> =
        accessDatabase().socialPlayerDao().getUnacknowledgedNotifications(currentProfileUcid)

    fun getSocialPlayerByHandleFlow(currentProfileUcid: String, handle: String): Flow<SocialPlayerModel?> {
        return getDaoFlow().flatMapConcat { it.socialPlayerByHandleFlow(currentProfileUcid, handle) }
    }

    suspend fun insertServerList(playerUcid: String, list: List<SocialPlayerServerEntry>, relationshipType: SocialRelationship) {
        // The whole list is passed in one call, together with the relationship type the server
        // returned it under.
        accessDatabase().socialPlayerDao().insertServerList(playerUcid, list, socialEventHandler, relationshipType, currentGameIdProvider)
    }

    suspend fun insertServerEntry(friend: SocialPlayerServerEntry) {
        accessDatabase().socialPlayerDao().insertServerEntry(friend, socialEventHandler, currentGameIdProvider)
    }

    override suspend fun updateOnNrtsPresenceEvent(
        currentProfileUcid: String,
        ucid: String,
        availability: PresenceStatus,
        timeAtLastUpdateInSeconds: Long,
        gameId: Int?,
    ): SocialPlayerEntry? {
        return accessDatabase().socialPlayerDao().updateOnNrtsPresenceEvent(currentProfileUcid, ucid, availability, timeAtLastUpdateInSeconds, gameId, socialEventHandler, currentGameIdProvider)
    }

    suspend fun updateEntry(entry: SocialPlayerEntry) {
        // Writes the entry exactly as given, with no scrub and no derived relationship.
        accessDatabase().socialPlayerDao().insertEntry(entry)
    }

    // --------------------------------------------------------------------------------------------
    // Lifecycle
    // --------------------------------------------------------------------------------------------

    fun close() {
        // Blocks the calling thread until the mutex is free, so any database creation already in
        // progress finishes before its result is closed and the cache is cleared.
        runBlocking {
            mutex.withLock {
                socialDatabase?.close()
                socialDatabase = null
            }
        }
    }

    fun resetDatabase() {
        runBlocking {
            mutex.withLock {
                socialDatabase?.close()
                socialDatabase = null
                // The file is deleted while the lock is still held, so a concurrent accessDatabase
                // cannot reopen it partway through; the next access creates a new, empty database.
                databaseSecurity.deleteDatabase(context, name)
            }
        }
    }
}
