package com.netflix.nfgsdk.internal.graphql.`data`

import com.netflix.nfgsdk.internal.graphql.`data`.fragment.BlockFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PlayerFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.PresenceFields
import com.netflix.nfgsdk.internal.graphql.`data`.fragment.SocialEvidenceFields
import com.netflix.nfgsdk.internal.graphql.`data`.type.RecommendationReason

/**
 * The NgpFriendshipRecommendedFriends response as NumberAdapters reads and writes it (no operation
 * sends it): each class takes its fields in the order the adapter passes them.
 */
class Utilities {
  data class Data(val ngpCurrentPlayer: CompositeMetrics?)

  data class CompositeMetrics(val __typename: String, val playerRecommendations: PlayerRecommendations)

  data class PlayerRecommendations(val id: String, val friendshipRecommendations: List<FriendshipRecommendation>)

  data class FriendshipRecommendation(val recommendationReason: RecommendationReason, val player: Player)

  data class Player(
    val __typename: String,
    val playerFragment: PlayerFields,
    val playerDetailsFragment: PresenceFields,
    val networkDispatcher: SocialEvidenceFields,
    val playerExtrasFragment: BlockFields,
  )
}
