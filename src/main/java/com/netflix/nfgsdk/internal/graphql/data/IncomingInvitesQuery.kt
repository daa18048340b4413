/*
 * Models the received-invitations answer as a tree of nullable data classes. The path runs from
 * the current player to the invitation list, then to each edge, whose sender node holds profile,
 * presence, block relation and social evidence. Each class pairs its fields with Java-style
 * getters. A few getters swap null for an empty object so callers can chain through them. Where a
 * field name differs from its response key, @ResponseName gives the key.
 */
package com.netflix.nfgsdk.internal.graphql.`data`

import com.apollographql.apollo.api.Query
import com.netflix.nfgsdk.internal.graphql.`data`.adapter.ResponseName
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerEvidenceFragment
import com.netflix.nfgsdk.internal.graphql.`data`.type.NgpPresenceStatus as PresenceStatus

/**
 * NgpFriendshipInvitationsReceived (declared as NgpFriendshipInvitationsReceivedQuery), as
 * IncomingInvitesRequest reads it: the current player's received invitations, each with its
 * sender's player, presence, block and social-evidence fields.
 */
class IncomingInvitesQuery : OperationAs<IncomingInvitesQuery.Data>(
  NgpFriendshipInvitationsReceivedQuery(), IncomingInvitesQuery.Data::class.java,
), Query<IncomingInvitesQuery.Data> {
  /**
   * Declared nullable, so callers must handle a reply with no current player before reaching the
   * connection.
   */
  data class Data(@field:ResponseName("ngpCurrentPlayer") val incomingInvites: IncomingInvites?) : Query.Data, InvokableData<Data> {
    fun incomingInvites(): IncomingInvites? = incomingInvites
  }

  data class IncomingInvites(val __typename: String, val connection: Connection?) {
    fun connection(): Connection? = connection
  }

  @ResponseName("NGPCurrentPlayer")
  data class Connection(@field:ResponseName("friendshipReceivedInvitations") val edges: List<Edge>?) {
    fun edges(): List<Edge>? = edges
  }

  /**
   * The sender is read into node and readAt into metadata. Both timestamps are untyped Any? values
   * left for the caller to interpret.
   */
  data class Edge(
    @field:ResponseName("sender") val node: Node,
    val createdAt: Any?,
    @field:ResponseName("readAt") val metadata: Any?,
  ) {
    fun node(): Node = node

    fun createdAt(): Any? = createdAt

    fun metadata(): Any? = metadata
  }

  data class Node(
    val __typename: String,
    val profileFragment: ProfileFragment,
    val presenceFragment: PresenceFragment,
    val relation: Relation?,
    val evidenceFragment: PlayerEvidenceFragment?,
  ) {
    fun profileFragment(): ProfileFragment = profileFragment

    fun presenceFragment(): PresenceFragment = presenceFragment

    /** The sender's block relation (status and since when); empty when the response has none. */
    fun relation(): Relation = relation ?: Relation(null)

    /**
     * A missing evidence fragment becomes one built from an empty list, so callers see no evidence
     * instead of null.
     */
    fun socialEvidence(): PlayerEvidenceFragment = evidenceFragment ?: PlayerEvidenceFragment(emptyList())
  }

  /**
   * Only playerId (the response key id) is non-null. The handle and the icon sit under
   * publicIdentity and profileIcon.
   */
  data class ProfileFragment(
    @field:ResponseName("id") val playerId: String,
    @field:ResponseName("publicIdentity") val handleInfo: HandleInfo?,
    @field:ResponseName("profileIcon") val avatar: Avatar?,
  ) {
    fun playerId(): String = playerId

    fun handleInfo(): HandleInfo? = handleInfo

    fun avatar(): Avatar? = avatar
  }

  data class HandleInfo(val handle: Handle?) {
    fun handle(): Handle? = handle
  }

  /**
   * fullHandle lands in value; reaching it means
   * profileFragment().handleInfo()?.handle()?.value(), and any step may give null.
   */
  data class Handle(@field:ResponseName("fullHandle") val value: String?) {
    fun value(): String? = value
  }

  data class Avatar(val __typename: String, val image: Image?) {
    fun image(): Image? = image
  }

  /**
   * The icon's image URL is an untyped Any?, as with other URL fields in this package.
   */
  @ResponseName("NGPPlayer_ProfileIcon")
  data class Image(val url: Any?) {
    fun url(): Any? = url
  }

  data class PresenceFragment(val presence: Presence?) {
    fun presence(): Presence? = presence
  }

  /**
   * status uses the NgpPresenceStatus enum imported here as PresenceStatus; activeAt becomes
   * lastSeen and app becomes activity.
   */
  data class Presence(
    val status: PresenceStatus?,
    @field:ResponseName("activeAt") val lastSeen: Any?,
    @field:ResponseName("app") val activity: Activity?,
  ) {
    fun status(): PresenceStatus? = status

    fun lastSeen(): Any? = lastSeen

    fun activity(): Activity? = activity
  }

  data class Activity(val game: Game?) {
    fun game(): Game? = game
  }

  data class Game(@field:ResponseName("gameId") val id: Int?, val title: String?) {
    fun id(): Int? = id

    fun title(): String? = title
  }

  /**
   * The block relation, read from the response key block.
   */
  data class Relation(@field:ResponseName("block") val details: Details?) {
    /**
     * With no block, node.relation() gives Relation(null) and this gives Details(null, null), so
     * node.relation().details().status evaluates to null without a null check.
     */
    fun details(): Details = details ?: Details(null, null)
  }

  /**
   * The block's createdAt is stored as updatedAt; status is a plain String, not an enum.
   */
  data class Details(val status: String?, @field:ResponseName("createdAt") val updatedAt: Any?) {
    fun updatedAt(): Any? = updatedAt
  }
}
