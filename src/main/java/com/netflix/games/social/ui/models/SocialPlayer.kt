package com.netflix.games.social.ui.models

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship

/**
 * Only id and socialRelationship are required; other fields default to null, NA or empty.
 */
data class SocialPlayer constructor(
    val id: String,
    val handle: String? = null,
    val avatarUrl: String? = null,
    val status: PlayerStatus = PlayerStatus.NA,
    val socialEvidences: List<SocialEvidence> = emptyList(),
    val socialRelationship: SocialRelationship,
    val presenceAppTitle: String? = null,
    val presenceAppId: Int? = null,
    val blockedTimestamp: Long? = null,
) {
    /** The player's id under the name the social store uses. */
    val ucid: String get() = id
}
