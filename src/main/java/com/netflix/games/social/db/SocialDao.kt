/*
 * Stores and reads the social entries (relationship, notification state, presence) that each local
 * profile keeps about other players, keyed by profileUcid plus the other player's ucid. The
 * abstract queries are left to the implementing class; the default methods merge server lists,
 * single server entries, seen notifications and real-time presence or relationship events into
 * stored entries. Each of those paths reads the stored entry first, builds a new one by fusing or
 * copying, then hands both to insertAndTriggerOnUpdate, which writes the new entry and, unless it
 * is an initial insert, compares the two to call the SocialEventHandler. The read side maps
 * entries to SocialPlayer and SocialNotification models, either once or as flows.
 */
package com.netflix.games.social.db

import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.PresenceInfo
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialEventHandler
import com.netflix.games.social.notifications.SocialNotification
import com.netflix.games.social.notifications.SocialNotificationType
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every query is scoped to one local profile through profileUcid, except getAll and hasEntries,
 * which take no profile.
 */
interface SocialDao {
    suspend fun getAllEntries(profileUcid: String): List<SocialPlayerEntry>

    /**
     * Returns null when the profile has no entry for that ucid; the update paths below treat null
     * as "nothing stored yet".
     */
    suspend fun getEntry(profileUcid: String, entryUcid: String): SocialPlayerEntry?

    fun getEntryByHandleFlow(profileUcid: String, entryHandle: String): Flow<SocialPlayerEntry?>

    fun getEntryFlow(profileUcid: String, entryUcid: String): Flow<SocialPlayerEntry?>

    /**
     * Callers also pass updated copies of stored entries here, not only new ones, so the same
     * method serves as the write for every update path.
     */
    fun insertEntry(socialPlayerEntry: SocialPlayerEntry)

    suspend fun getEntriesByRelationship(
        profileUcid: String,
        socialRelationship: List<SocialRelationship>
    ): List<SocialPlayerEntry>

    fun getEntriesByRelationshipFlow(
        profileUcid: String,
        relationshipStates: SocialRelationship =
            SocialRelationship.CONNECTED
    ): Flow<List<SocialPlayerEntry>>

    /**
     * The defaults select the two kinds of pending notification that toNotificationData turns into
     * types: invites in INCOMING_INVITE or MUTUAL_INVITE with NOTIFY_ON_INCOMING_INVITE, and
     * CONNECTED entries with NOTIFY_ON_OUTGOING_INVITE_ACCEPTED.
     */
    fun getNotificationsInternalFlow(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> =
            listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE),
        inviteNotificationState: SocialNotificationState =
            SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship =
            SocialRelationship.CONNECTED,
        acceptedNotificationState: SocialNotificationState =
            SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
    ): Flow<List<SocialPlayerEntry>>

    suspend fun getNotificationsInternal(
        profileUcid: String,
        inviteRelationship: List<SocialRelationship> =
            listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE),
        inviteNotificationState: SocialNotificationState =
            SocialNotificationState.NOTIFY_ON_INCOMING_INVITE,
        acceptedRelationship: SocialRelationship =
            SocialRelationship.CONNECTED,
        acceptedNotificationState: SocialNotificationState =
            SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
    ): List<SocialPlayerEntry>

    /**
     * Its defaults are the NOTIFIED_ counterparts of the states that getNotificationsInternal
     * uses.
     */
    suspend fun getUnacknowledgedNotifications(
        profileUcid: String,
        notifiedIncomingInvites: SocialNotificationState =
            SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE,
        notifiedOutgoingInvites: SocialNotificationState =
            SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED,
    ): List<SocialPlayerEntry>

    suspend fun getAll(): List<SocialPlayerEntry>

    /**
     * insertServerList calls this, with no profile argument, to tell whether the whole table is
     * still empty.
     */
    suspend fun hasEntries(): Boolean

    /**
     * existingEntry is the baseline for the event comparison, not the entry being written; null
     * means the player had no stored entry, so a new CONNECTED entry counts as a friend being
     * added.
     */
    suspend fun insertAndTriggerOnUpdate(
        entry: SocialPlayerEntry,
        existingEntry: SocialPlayerEntry? = null,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        isInitialInsert: Boolean,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // The write comes before the check below, so an initial insert is stored even though it
        // raises no events.
        insertEntry(entry)
        // On the first population no events fire, so filling an empty table does not report every
        // friend as newly added.
        if (isInitialInsert) return
        triggerEventOnUpdate(
            existingEntry = existingEntry,
            newEntry = entry,
            socialEventHandler = socialEventHandler,
            currentGameIdProvider = currentGameIdProvider
        )
    }

    suspend fun insertServerEntry(
        serverEntry: SocialPlayerServerEntry,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        val profileUcid = serverEntry.profileUcid
        val ucid = serverEntry.ucid
        // The stored entry serves twice: as the base that the server data is fused with, and as
        // the baseline that triggerEventOnUpdate compares against.
        val existingEntry = getEntry(profileUcid, ucid)
        insertAndTriggerOnUpdate(
            entry = prepareServerEntryForInsertion(serverEntry, existingEntry),
            existingEntry = existingEntry,
            socialEventHandler = socialEventHandler,
            isInitialInsert = false,
            currentGameIdProvider = currentGameIdProvider
        )
    }

    /**
     * Insert the entries of a back-end server list, fused with the local data,
     * and scrub local entries that the server list no longer contains.
     *
     * @param serverList to insert into the db
     * @param serverListType the server-list type from which the incoming data came
     */
    suspend fun insertServerList(
        profileUcid: String,
        serverList: List<SocialPlayerServerEntry>,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        serverListType: SocialRelationship,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Evaluated once, before any write in this call, so every entry in this list gets the same
        // flag; since hasEntries sees all profiles, entries of another profile make this false.
        val isInitialInsert = !hasEntries()
        // The local comparison set can be wider than the list type, e.g. a CONNECTED list is
        // compared against CONNECTED and OUTGOING_INVITE entries.
        val existingRelationships: List<SocialRelationship> = fromServerListType(serverListType)
        val existingEntries = getEntriesByRelationship(profileUcid, existingRelationships)
        if (serverList.isNotEmpty()) {
            // associateBy keeps the last entry when two stored entries share a ucid.
            val existingEntriesByUcid = existingEntries.associateBy { it.ucid }
            // Collected before the loop so the cleanup step below can find stored entries that the
            // server no longer returns.
            val serverUcids = serverList.map { it.ucid }.toSet()
            serverList.forEach { serverEntry ->
                val existingEntry = existingEntriesByUcid[serverEntry.ucid]
                // currentDbEntry is what the server data is fused with, while existingEntry stays
                // the event baseline; they differ only in the CONNECTED case below.
                var currentDbEntry = existingEntry
                // For a CONNECTED list, a player stored as, say, INCOMING_INVITE is missing from
                // existingEntriesByUcid; their stored entry is still fused in, but the baseline
                // stays null, so the change is reported as a friend added.
                if (
                    existingEntry == null &&
                    serverListType == SocialRelationship.CONNECTED
                ) {
                    // Not stored as connected locally: fuse the server data with the
                    // local entry in any other state, if there is one.
                    currentDbEntry = getEntry(profileUcid, serverEntry.ucid)
                }
                // Each server entry is written whether or not anything changed;
                // triggerEventOnUpdate decides whether any event fires.
                insertAndTriggerOnUpdate(
                    entry = prepareServerEntryForInsertion(serverEntry, currentDbEntry),
                    existingEntry = existingEntry,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = isInitialInsert,
                    currentGameIdProvider = currentGameIdProvider
                )
            }
            // Cleanup any ids that exist in the local database but were not provided in the
            // server-list response
            existingEntries.filter { !serverUcids.contains(it.ucid) }.forEach {
                // fromServerListType puts OUTGOING_INVITE entries into the CONNECTED comparison
                // set, so without this check they would be scrubbed whenever a connected list does
                // not contain them.
                if (serverListType == SocialRelationship.CONNECTED &&
                    it.relationship == SocialRelationship.OUTGOING_INVITE
                ) {
                    // connected server list should not clear outgoing invites
                    return@forEach
                }
                // Reset profileEntry to defaults (e.g., unfriended, unblocked user)
                insertAndTriggerOnUpdate(
                    entry = it.scrubToDefault(),
                    existingEntry = it,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = isInitialInsert
                )
            }
        } else {
            // Reset profileEntry to defaults (e.g., unfriended, unblocked user)
            existingEntries.forEach {
                // With an empty server list, every stored entry in the comparison set is scrubbed,
                // except outgoing invites when the list type is CONNECTED.
                if (serverListType == SocialRelationship.CONNECTED &&
                    it.relationship == SocialRelationship.OUTGOING_INVITE
                ) {
                    // connected server list should not clear outgoing invites
                    return@forEach
                }
                // The stored entry is the baseline here, so any change in relationship that
                // scrubToDefault makes is reported through the handler unless this is an initial
                // insert.
                insertAndTriggerOnUpdate(
                    entry = it.scrubToDefault(),
                    existingEntry = it,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = isInitialInsert,
                    currentGameIdProvider = currentGameIdProvider
                )
            }
        }
    }

    /**
     * When we have reported notifications as having been seen, update their states in the db
     *
     * @param socialNotifications that have been notified
     * @param socialEventHandler to forward resulting update events to
     */
    suspend fun onNotified(
        profileUcid: String,
        socialNotifications: List<SocialNotification>,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Notifications whose recipient has no stored entry under this profile are skipped without
        // a write.
        socialNotifications.forEach { notification ->
            val existingEntry = getEntry(
                profileUcid,
                notification.to.ucid
            ) ?: return@forEach
            // Only the notification state changes; onNotified on the current state and the
            // notification type gives the next state.
            val newEntry = existingEntry.copy(
                notificationState = existingEntry.notificationState.onNotified(notification.type)
            )
            insertAndTriggerOnUpdate(
                entry = newEntry,
                existingEntry = existingEntry,
                socialEventHandler = socialEventHandler,
                isInitialInsert = false,
                currentGameIdProvider = currentGameIdProvider
            )
        }
    }

    /**
     * Debug log of every stored entry across all profiles, grouped by sorting on profileUcid; each
     * row prints the current profile's handle, not that of the row's own profile.
     */
    suspend fun printAll(currentProfile: UserProfile?) {
        val allPlayers = getAll().sortedBy { it.profileUcid }
        Log.debug(
            "nf_socialDao",
            "----------------ALL (CurrentProfile: ${currentProfile?.ucid} :" +
                    " ${currentProfile?.fullHandle})-------------------------------"
        )
        allPlayers.forEach {
            Log.debug(
                "nf_socialDao",
                "${it.profileUcid}: ${currentProfile?.fullHandle} --> ucid ${it.ucid}:" +
                        " ${it.relationship}, ${it.notificationState} --" +
                        " ${it.handle}"
            )
        }
    }

    /**
     * User has received a new version of Presence data. Updated relevant data
     * @param updatedAt timestamp of the new presence state; the stored one is kept when null
     * @param gameId the game of the presence state; replaces the stored one
     */
    suspend fun updateOnNrtsPresenceEvent(
        profileUcid: String,
        ucid: String,
        presenceStatus: PresenceStatus,
        updatedAt: Long?,
        gameId: Int?,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ): SocialPlayerEntry? {
        val existingEntry = getEntry(profileUcid, ucid)
        // A presence event is applied to any stored entry, and its gameId replaces the stored
        // presenceAppId. Without a stored entry nothing is written and null is returned.
        return if (existingEntry != null) {
            existingEntry.copy(
                presence = presenceStatus,
                presenceLatestTimestamp = updatedAt
                    ?: existingEntry.presenceLatestTimestamp,
                presenceAppId = gameId
            ).also {
                // The returned entry is the one just written, after any presence, friend or block
                // event has been raised.
                insertAndTriggerOnUpdate(
                    entry = it,
                    existingEntry = existingEntry,
                    socialEventHandler = socialEventHandler,
                    isInitialInsert = false,
                    currentGameIdProvider = currentGameIdProvider
                )
            }
        } else {
            null
        }
    }

    /**
     * User has received a new version of Relationship data. Update relevant data
     */
    suspend fun updateOnNrtsRelationshipEvent(
        profileUcid: String,
        ucid: String,
        newRelationship: SocialRelationship,
        socialEventHandler: com.netflix.games.social.SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ): SocialPlayerEntry? {
        // A relationship event never creates an entry; with nothing stored, nothing is written and
        // null is returned.
        val existingEntry = getEntry(profileUcid, ucid) ?: return null
        // The stored relationship is combined with the pushed one instead of being overwritten by
        // it.
        val relationship = onRelationshipEvent(
            existingRelationship = existingEntry.relationship,
            nrtsRelationship = newRelationship
        )
        // Must follow the step above, since the new notification state depends on the resolved
        // relationship, not on the raw event value.
        val notificationState =
            onNrtsEvent(existingEntry.notificationState, relationship)
        return existingEntry.copy(
            relationship = relationship,
            notificationState = notificationState
        ).also {
            insertAndTriggerOnUpdate(
                entry = it,
                existingEntry = existingEntry,
                socialEventHandler = socialEventHandler,
                isInitialInsert = false,
                currentGameIdProvider = currentGameIdProvider
            )
        }
    }

    /**
     * Flow of the stored entry with the given ucid, mapped to a social player.
     */
    fun getSocialPlayerFlow(
        profileUcid: String,
        entryUcid: String
    ): Flow<SocialPlayer?> = getEntryFlow(profileUcid, entryUcid).map { it?.toSocialPlayer() }

    /**
     * Flow of the stored entry with the given handle, mapped to a social player.
     */
    fun getSocialPlayerByHandleFlow(
        profileUcid: String,
        entryHandle: String
    ): Flow<SocialPlayer?> =
        getEntryByHandleFlow(profileUcid, entryHandle).map { it?.toSocialPlayer() }

    /**
     * Flow of all stored entries with the given relationship, mapped to social players.
     */
    fun getSocialPlayersFlow(
        profileUcid: String,
        relationshipStates: SocialRelationship
    ): Flow<List<SocialPlayer>> = getEntriesByRelationshipFlow(profileUcid, relationshipStates).map {
        // Runs on every emission of the query flow, so each new list of entries is mapped afresh.
        it.map { entry -> entry.toSocialPlayer() }
    }

    /**
     * One-shot counterpart of getSocialPlayerFlow; null when nothing is stored for that ucid.
     */
    suspend fun getSocialPlayer(profileUcid: String, entryUcid: String): SocialPlayer? =
        getEntry(profileUcid, entryUcid)?.toSocialPlayer()

    /**
     * Flow of pending social notifications (incoming invites and accepted outgoing invites).
     */
    fun getNotificationsFlow(
        profileUcid: String
    ): Flow<List<SocialNotification>> =
        getNotificationsInternalFlow(profileUcid).map { it.toNotificationData() }

    /**
     * Pending social notifications, read once.
     *
     * @see [getNotificationsFlow]
     */
    suspend fun getNotifications(
        profileUcid: String
    ): List<SocialNotification> {
        // Uses the default relationship and notification-state arguments, the same selection as
        // getNotificationsFlow.
        val notifications = getNotificationsInternal(profileUcid)
        return notifications.toNotificationData()
    }

    /**
     * Maps a server list type to the local relationships that list is authoritative for:
     * INCOMING_INVITE also covers MUTUAL_INVITE, CONNECTED also covers OUTGOING_INVITE, and any
     * other type, e.g. BLOCKED, covers only itself.
     */
    private fun fromServerListType(serverListType: SocialRelationship): List<SocialRelationship> =
        when (serverListType) {
            SocialRelationship.INCOMING_INVITE ->
                listOf(SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE)

            SocialRelationship.CONNECTED ->
                listOf(SocialRelationship.CONNECTED, SocialRelationship.OUTGOING_INVITE)

            else -> listOf(serverListType)
        }

    /**
     * The notification state is derived from the stored entry and the server entry first, then
     * passed into the fusion, so the written entry carries it.
     */
    private fun prepareServerEntryForInsertion(
        serverEntry: SocialPlayerServerEntry,
        currentDbEntry: SocialPlayerEntry?
    ): SocialPlayerEntry {
        val notificationState = SocialNotificationState.onServerEntry(currentDbEntry, serverEntry)
        return SocialPlayerEntry.fuseDbAndServerData(serverEntry, currentDbEntry, notificationState)
    }

    /**
     * Compares the old and new entries and calls the handler. Example: old CONNECTED, ONLINE,
     * presenceAppId 5; new CONNECTED, ONLINE, presenceAppId 7; current game 5. Presence is
     * unchanged, but existingInCurrentGame is true and newInCurrentGame false, so
     * onPresenceUpdated fires with inCurrentGame false.
     */
    private suspend fun triggerEventOnUpdate(
        existingEntry: SocialPlayerEntry?,
        newEntry: SocialPlayerEntry,
        socialEventHandler: SocialEventHandler,
        currentGameIdProvider: suspend () -> Int? = { null }
    ) {
        // Presence is only reported when the friendship itself did not change
        var checkPresence = true
        // A null old entry counts as not connected, so any new CONNECTED entry without a baseline
        // fires onFriendAdded.
        if (existingEntry?.relationship != SocialRelationship.CONNECTED &&
            newEntry.relationship == SocialRelationship.CONNECTED
        ) {
            socialEventHandler.onFriendAdded(Profile(newEntry.ucid, newEntry.handle))
            checkPresence = false
        }
        if (existingEntry != null &&
            existingEntry.relationship == SocialRelationship.CONNECTED &&
            newEntry.relationship != SocialRelationship.CONNECTED
        ) {
            socialEventHandler.onFriendRemoved(Profile(existingEntry.ucid, existingEntry.handle))
            checkPresence = false
        }
        // Presence needs a baseline, so a new entry with no stored one never raises a presence
        // event.
        if (checkPresence && existingEntry != null &&
            newEntry.relationship == SocialRelationship.CONNECTED
        ) {
            val presenceChanged = existingEntry.presence != newEntry.presence
            // The provider is only called when presence is actually compared, and a null game id
            // makes both in-game flags false.
            val currentGameId = currentGameIdProvider()
            val newInCurrentGame = currentGameId != null &&
                    newEntry.presence == PresenceStatus.ONLINE &&
                    newEntry.presenceAppId == currentGameId
            val existingInCurrentGame = currentGameId != null &&
                    existingEntry.presence == PresenceStatus.ONLINE &&
                    existingEntry.presenceAppId == currentGameId
            // An event fires on a change of status alone or on a change of in-current-game alone,
            // e.g. the same ONLINE status moving to another game.
            if (presenceChanged || existingInCurrentGame != newInCurrentGame) {
                socialEventHandler.onPresenceUpdated(
                    PresenceInfo(newEntry.ucid, newEntry.presence, newInCurrentGame)
                )
            }
        }
        // Block checks do not depend on checkPresence, so CONNECTED to BLOCKED raises both
        // onFriendRemoved and onBlockAdded.
        if (newEntry.relationship == SocialRelationship.BLOCKED &&
            existingEntry?.relationship != SocialRelationship.BLOCKED
        ) {
            socialEventHandler.onBlockAdded(Profile(newEntry.ucid, newEntry.handle))
        }
        if (existingEntry != null &&
            existingEntry.relationship == SocialRelationship.BLOCKED &&
            newEntry.relationship != SocialRelationship.BLOCKED
        ) {
            socialEventHandler.onBlockRemoved(Profile(existingEntry.ucid, existingEntry.handle))
        }
    }

    /**
     * A member extension, so it can only be called within the scope of a SocialDao. Entries in any
     * state other than the two NOTIFY_ states are dropped from the result, not mapped.
     */
    fun List<SocialPlayerEntry>.toNotificationData(): List<SocialNotification> =
        mapNotNull {
            SocialNotification(
                to = it.toSocialPlayer(),
                type = when (it.notificationState) {
                    SocialNotificationState.NOTIFY_ON_INCOMING_INVITE -> {
                        SocialNotificationType.INCOMING_INVITE
                    }

                    SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED -> {
                        SocialNotificationType.OUTGOING_INVITE_ACCEPTED
                    }

                    else -> {
                        // Other states produce no notification
                        return@mapNotNull null
                    }
                }
            )
        }
}
