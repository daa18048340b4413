/*
 * Holds one player's social record as the server sends it, seen from the current profile. Only the
 * two ids and the relationship are required; every other field has a default, so a partial server
 * payload still builds an entry.
 */
package com.netflix.games.social.network

import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

data class SocialPlayerServerEntry(
    val currentProfileUcid: String,
    val ucid: String,
    val socialRelationship: SocialRelationship,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val presence: PresenceStatus = PresenceStatus.OFFLINE,
    val presenceLatestTimestamp: Long? = null,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val playerConnectedTimestamp: Long? = null,
    val playerInviteReceivedTimestamp: Long? = null,
    val playerBlockedTimestamp: Long? = null,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val readAt: Any? = null
) {
    /**
     * Returns currentProfileUcid unchanged, so both names always give the same value.
     */
    val profileUcid: String get() = currentProfileUcid
}
