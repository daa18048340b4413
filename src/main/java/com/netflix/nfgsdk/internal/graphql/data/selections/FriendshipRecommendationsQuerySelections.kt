/*
 * Describes the response shape of a query for the current player's friendship recommendations,
 * from the ngpCurrentPlayer root down to each recommended player. The nesting runs as follows: the
 * root field, then an NGPCurrentPlayer fragment with id and the recommendation list, then each
 * recommendation's reason and player, then four fragments on that player. Each level is its own
 * list. Each is declared before the level that nests it, so that in-order initialization of the
 * object has it ready.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerProfileFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerSocialFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerStatusFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerSummaryFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationReasonType
import com.netflix.nfgsdk.internal.graphql.data.type.RecommendationType

public object FriendshipRecommendationsQuerySelections {
  /**
   * All four fragments share the NGPPlayer type condition. When a player's __typename is
   * NGPPlayer, all of them apply and their fields merge into one player object. __typename is
   * selected so that this match can be decided from the response. The field lists come from the
   * fragment selection objects and are read at the moment this list is built.
   */
  private val playerFragments: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer",
                  possibleTypes = listOf(
            "NGPPlayer",
          ),
                  )
              .selections(PlayerSummaryFragmentSelections.selections)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer",
                  possibleTypes = listOf(
            "NGPPlayer",
          ),
                  )
              .selections(PlayerProfileFragmentSelections.selections)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer",
                  possibleTypes = listOf(
            "NGPPlayer",
          ),
                  )
              .selections(PlayerStatusFragmentSelections.selections)
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPPlayer",
                  possibleTypes = listOf(
            "NGPPlayer",
          ),
                  )
              .selections(PlayerSocialFragmentSelections.selections)
              .build(),
          )

  /**
   * Both fields are non-null, so a recommendation missing its reason or its player does not fit
   * this shape.
   */
  private val recommendationFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "recommendationReason",
                  type = RecommendationReasonType.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "player",
                  type = PlayerType.type.notNull(),
                  )
              .selections(playerFragments)
              .build(),
          )

  /**
   * friendshipRecommendations is typed [Recommendation!]!, because notNull() wraps the item, then
   * list() wraps that, then notNull() wraps the list. So neither the list nor any item may be
   * null, but the list may be empty.
   */
  private val playerRecommendationFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "id",
                  type = GraphQLID.type.notNull(),
                  )
              .build(),
          CompiledField.Builder(
                  name = "friendshipRecommendations",
                  type = RecommendationType.type.notNull().list().notNull(),
                  )
              .selections(recommendationFields)
              .build(),
          )

  /**
   * The current player's id and recommendations are reachable only through the NGPCurrentPlayer
   * fragment. A different __typename leaves only __typename in the parsed object.
   */
  private val currentPlayerSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "__typename",
                  type = GraphQLString.type.notNull(),
                  )
              .build(),
          CompiledFragment.Builder(
                  typeCondition = "NGPCurrentPlayer",
                  possibleTypes = listOf(
            "NGPCurrentPlayer",
          ),
                  )
              .selections(playerRecommendationFields)
              .build(),
          )

  /**
   * ngpCurrentPlayer is nullable, so with no current player the whole result is null and the
   * nested selections have nothing to read.
   */
  private val ngpCurrentPlayerSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
                  name = "ngpCurrentPlayer",
                  type = CurrentPlayerType.type,
                  )
              .selections(currentPlayerSelections)
              .build(),
          )

  public val selections: List<CompiledSelection>
    get() = ngpCurrentPlayerSelections
}
