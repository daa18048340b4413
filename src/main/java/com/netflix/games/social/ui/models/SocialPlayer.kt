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

    /** The relationship and presence under the names the social logging uses. */
    val relationship: SocialRelationship get() = socialRelationship

    val presence: PlayerStatus get() = status

    /** The player's fields as the player rows and the social service read them. */
    fun playerId(): String = id

    fun handle(): String? = handle

    fun displayName(): String? = handle

    fun relationship(): SocialRelationship = socialRelationship

    fun evidence(): List<SocialEvidence> = socialEvidences

    fun presenceStatus(): PlayerStatus = status

    fun presenceGameName(): String? = presenceAppTitle

    /** The presence and avatar as the avatar badge reads them. */
    fun presence(): PlayerStatus = status

    fun avatarUrl(): String? = avatarUrl

    /** The game the player is in, which the friends list puts first when it is the current game. */
    val priorityKey: Int? = presenceAppId

    /** Presence, then the game's title (players in a game first), then the handle order a list. */
    fun availability(): Availability = status

    fun primarySortKey(): String? = presenceAppTitle

    fun secondarySortKey(): String = handle.orEmpty()

    /** The fields under the names the player card reads (see [PlayerCardUiModel]). */
    val displayName: String? get() = handle

    val presenceGameTitle: String? get() = presenceAppTitle

    /** When the player was blocked, in epoch milliseconds; null when not blocked. */
    val blockedAt: Long? get() = blockedTimestamp

    val profileImageUrl: String? get() = avatarUrl

    val evidences: List<SocialEvidence> get() = socialEvidences

    /** The player as the row events carry it. */
    fun profile(): PlayerProfile = this

    fun id(): String = id

    fun toSocialPlayer(): SocialPlayer = this
}
