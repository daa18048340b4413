/*
 * Holds an NGPPlayer record as the player lookups decode it, each field mapped from its response
 * name by ResponseName, and derives the shapes the social requests consume. The derived views are
 * computed getters, so each access builds a fresh wrapper from the current constructor properties
 * and nothing is stored. Missing nested objects become nulls inside the views: a null identity or
 * handle gives a null profile name, and a null block gives a RelationStatusDetails whose fields
 * are both null.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.type.BlockStatus
import com.netflix.nfgsdk.internal.graphql.`data`.type.EvidenceType
import com.netflix.nfgsdk.internal.graphql.`data`.type.FriendshipStatus
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus as PresenceStatus

/**
 * An NGPPlayer as the player lookups (PlayerByIdQuery, PlayerByHandleQuery) read it, from the
 * playerFields, presenceFields, friendshipFields, socialEvidenceFields and blockFields fragments.
 * The response fields are the constructor properties; profile, presence, evidence, relation and
 * relationStatus are the views the social requests read. The documents select no badge.
 */
@ResponseName("NGPPlayer")
data class PlayerNode(
  @field:ResponseName("id") val playerId: String,
  @field:ResponseName("publicIdentity") val identity: Identity?,
  @field:ResponseName("profileIcon") val avatar: Avatar?,
  @field:ResponseName("presence") val presenceStatus: PresenceState?,
  @field:ResponseName("socialEvidence") val evidenceItems: List<EvidenceItem>?,
  val friendship: Friendship?,
  val block: Block?,
) {
  /**
   * Takes the name from publicIdentity.handle.fullHandle through safe calls, so a player with no
   * identity, no handle or no full handle gets a null name. The badge is always null here.
   */
  val profile: Profile get() = Profile(identity?.handle?.fullHandle, avatar, null)

  val presence: Presence get() = Presence(presenceStatus)

  /**
   * A null socialEvidence list becomes an empty list, so Evidence.items is never null and callers
   * can iterate it without a check.
   */
  val evidence: Evidence get() = Evidence(evidenceItems.orEmpty())

  val relation: Relation get() = Relation(RelationDetails(friendship?.status))

  /**
   * Both details come from the same block object. When block is null, status and timestamp are
   * both null, never just one of them.
   */
  val relationStatus: RelationStatus get() = RelationStatus(RelationStatusDetails(block?.status, block?.createdAt))

  data class Identity(val handle: Handle?)

  data class Handle(val fullHandle: String?)

  data class Avatar(val __typename: String, val image: Image?)

  @ResponseName("NGPPlayer_ProfileIcon")
  data class Image(val url: String?)

  /**
   * activeAt is typed Any?, so callers must inspect or cast the timestamp themselves.
   */
  data class PresenceState(
    val status: PresenceStatus?,
    @field:ResponseName("activeAt") val timestamp: Any?,
    @field:ResponseName("app") val location: Location?,
  )

  data class Location(@field:ResponseName("game") val detail: LocationDetail?)

  data class LocationDetail(@field:ResponseName("title") val label: String?, @field:ResponseName("gameId") val count: Int?)

  data class EvidenceItem(@field:ResponseName("type") val id: EvidenceType)

  data class Friendship(val status: FriendshipStatus?)

  data class Block(val status: BlockStatus?, val createdAt: Any?)

  data class Profile(val name: String?, val avatar: Avatar?, val badge: Badge?)

  data class Badge(val frame: Frame?)

  data class Frame(val label: String?)

  data class Presence(val presenceStatus: PresenceState?)

  data class Evidence(val items: List<EvidenceItem>)

  data class Relation(val details: RelationDetails)

  data class RelationDetails(val primary: FriendshipStatus?)

  data class RelationStatus(val details: RelationStatusDetails)

  data class RelationStatusDetails(val secondary: BlockStatus?, val timestamp: Any?)
}
