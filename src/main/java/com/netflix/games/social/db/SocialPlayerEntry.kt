/*
 * Stores one row for each pair of viewing profile and other player, holding their relationship,
 * notification progress, presence and block time. The same ucid can appear once per profile.
 * fuseDbAndServerData merges a server listing into the stored row. toSocialPlayer turns a row into
 * the UI model. scrubToDefault resets a row while keeping its keys, handle and avatar.
 */
package com.netflix.games.social.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toTokenResource

/**
 * One row of social_player_table: another player as the profile [profileUcid] knows them
 * (relationship, notification progress, last presence).
 */
@Entity(tableName = "social_player_table", primaryKeys = ["profile_ucid", "ucid"])
data class SocialPlayerEntry(
    @ColumnInfo(name = "profile_ucid") val profileUcid: String,
    @ColumnInfo(name = "ucid") val ucid: String,
    @ColumnInfo(name = "handle") val handle: String? = null,
    @ColumnInfo(name = "avatar_url") val avatarUrl: String? = null,
    @ColumnInfo(name = "relationship") val relationship: SocialRelationship = SocialRelationship.NONE,
    @ColumnInfo(name = "notification_state") val notificationState: SocialNotificationState = SocialNotificationState.NONE,
    @ColumnInfo(name = "presence") val presence: PresenceStatus = PresenceStatus.OFFLINE,
    @ColumnInfo(name = "presence_latest_timestamp") val presenceLatestTimestamp: Long? = null,
    @ColumnInfo(name = "presence_app_title") val presenceAppTitle: String? = null,
    @ColumnInfo(name = "presence_app_id") val presenceAppId: Int? = null,
    @ColumnInfo(name = "player_blocked_timestamp") val playerBlockedTimestamp: Long? = null,
    @ColumnInfo(name = "social_evidences") val socialEvidences: List<SocialEvidence> = emptyList(),
) {
    /** The entry with everything but its keys, handle and avatar reset (no relationship, offline). */
    fun scrubToDefault(): SocialPlayerEntry = SocialPlayerEntry(profileUcid, ucid, handle, avatarUrl)

    /**
     * Maps the row to the UI model: ucid becomes the id and presence becomes a token resource. The
     * profile ucid, notification state and presence timestamp are left out.
     */
    fun toSocialPlayer(): SocialPlayer = SocialPlayer(
        id = ucid,
        handle = handle,
        avatarUrl = avatarUrl,
        status = presence.toTokenResource(),
        socialEvidences = socialEvidences,
        socialRelationship = relationship,
        presenceAppTitle = presenceAppTitle,
        presenceAppId = presenceAppId,
        blockedTimestamp = playerBlockedTimestamp,
    )

    /**
     * Only handle, avatar and presence timestamp fall back to the stored row; every other field
     * comes from the server even when null, so a missing block time or app title clears a stored
     * one. The notification state is supplied by the caller, such as the value
     * SocialNotificationState.onServerEntry computes. Example: server handle null and stored
     * handle "a" gives "a"; server app title null and stored "x" gives null; with no stored row,
     * the fallbacks are null.
     */
    companion object {
        /**
         * The server's view of the player wins; the handle, avatar and presence time stored before
         * are kept where the server leaves them out.
         */
        fun fuseDbAndServerData(
            serverEntry: SocialPlayerServerEntry,
            dbEntry: SocialPlayerEntry?,
            notificationState: SocialNotificationState,
        ): SocialPlayerEntry = SocialPlayerEntry(
            profileUcid = serverEntry.currentProfileUcid,
            ucid = serverEntry.ucid,
            handle = serverEntry.handle ?: dbEntry?.handle,
            avatarUrl = serverEntry.avatarUrl ?: dbEntry?.avatarUrl,
            relationship = serverEntry.socialRelationship,
            notificationState = notificationState,
            presence = serverEntry.presence,
            presenceLatestTimestamp = serverEntry.presenceLatestTimestamp ?: dbEntry?.presenceLatestTimestamp,
            presenceAppTitle = serverEntry.presenceAppTitle,
            presenceAppId = serverEntry.presenceAppId,
            playerBlockedTimestamp = serverEntry.playerBlockedTimestamp,
            socialEvidences = serverEntry.socialEvidences,
        )
    }
}

/**
 * Keeps the input order, so the DAO's newest-updated-first ordering carries over; an empty list
 * gives an empty list.
 */
fun List<SocialPlayerEntry>.toSocialPlayers(): List<SocialPlayer> = map { it.toSocialPlayer() }
