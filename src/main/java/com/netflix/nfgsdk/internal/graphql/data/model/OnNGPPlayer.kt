package com.netflix.nfgsdk.internal.graphql.`data`.model

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.FriendshipFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SocialEvidenceFields

/**
 * The NGPPlayer branch of an ngpPlayers result as NgpPlayersResponseAdapters reads it: the five
 * fragments the ngpPlayers documents spread on NGPPlayer, in the documents' order (playerFields,
 * presenceFields, friendshipFields, socialEvidenceFields, blockFields), each read from the same object.
 */
data class OnNGPPlayer(
  val __typename: String,
  val playerSummary: PlayerFields,
  val playerDetails: PresenceFields,
  val playerProfile: FriendshipFields,
  val playerIdentity: SocialEvidenceFields,
  val playerStatus: BlockFields,
)

/** The NGPPlayerNotFoundError branch under the name NgpPlayersResponseAdapters reads it by. */
typealias OnNGPPlayerNotFoundError = PlayerNotFoundError

/** The NGPPlayerLookupError branch under the name NgpPlayersResponseAdapters reads it by. */
typealias OnNGPPlayerLookupError = PlayerLookupError
