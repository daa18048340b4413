package com.netflix.games.social

import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.data.PlayerNode
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.EvidenceType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NgpPresenceStatus

/**
 * The player fields of the social queries (received invitations, player lookups, suggestions)
 * read into the social store's terms, with SocialUtil's rules, under the names those requests use.
 */
object SocialDataMapper {
    fun toPresenceStatus(status: NgpPresenceStatus?): PresenceStatus = PresenceParser.parseStatus(status)

    fun parseTimestamp(rfc3339: String?): Long? = TimestampParser.parse(rfc3339)

    fun presenceTimestamp(status: PresenceStatus, activeAt: String?): Long? =
        PresenceParser.parseStatusTimestamp(status, activeAt)

    /** Unknown evidence types are dropped. */
    fun toSocialEvidence(fragment: PlayerEvidenceFragment): List<SocialEvidence> =
        toSocialEvidence(fragment.evidence.map { it.type })

    private fun toSocialEvidence(types: List<EvidenceType>): List<SocialEvidence> =
        types.mapNotNull { if (it == EvidenceType.SAME_ACCOUNT) SocialEvidence.SAME_ACCOUNT else null }

    fun parsePresence(status: NgpPresenceStatus?): PresenceStatus = toPresenceStatus(status)

    fun parsePresenceStatus(status: NgpPresenceStatus?): PresenceStatus = toPresenceStatus(status)

    fun parseTimestamp(status: PresenceStatus, activeAt: String?): Long? = presenceTimestamp(status, activeAt)

    fun parsePresenceTimestamp(status: PresenceStatus, activeAt: String?): Long? = presenceTimestamp(status, activeAt)

    fun parseLong(rfc3339: String): Long? = parseTimestamp(rfc3339)

    fun evidence(evidence: PlayerNode.Evidence): List<SocialEvidence> = toSocialEvidence(evidence.items.map { it.id })

    fun parseEvidence(fragment: PlayerEvidenceFragment): List<SocialEvidence> = toSocialEvidence(fragment)

    /**
     * A block wins over any friendship; a non-friend seen on the same account is SUGGESTED. A
     * missing friendship status counts as none.
     */
    fun buildRelationship(
        evidence: List<EvidenceType>,
        friendship: FriendshipStatus?,
        block: BlockStatus?
    ): SocialRelationship {
        if (block == BlockStatus.BLOCKED) return SocialRelationship.BLOCKED
        return when (friendship) {
            FriendshipStatus.FRIENDS -> SocialRelationship.CONNECTED
            FriendshipStatus.RECEIVED_FRIEND_INVITE -> SocialRelationship.INCOMING_INVITE
            FriendshipStatus.SENT_FRIEND_INVITE -> SocialRelationship.OUTGOING_INVITE
            else -> if (evidence.contains(EvidenceType.SAME_ACCOUNT)) SocialRelationship.SUGGESTED else SocialRelationship.NONE
        }
    }
}

/** The same mappers under the name the suggested-players fetch uses. */
typealias SocialResponseParser = SocialDataMapper
