/*
 * Builds the compiled selection tree for the ngpCurrentPlayer query: the current player's id and
 * its friendships, and for each friendship its timestamps and the befriended player. The tree is
 * assembled bottom-up, with the player fragments first and the root field last, because each
 * property embeds ones declared above it and object initialization follows declaration order.
 * currentPlayer returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerDetailsFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerResultType
import com.netflix.nfgsdk.internal.graphql.data.type.DateTimeType
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerType

/**
 * Compiled selections for the current player and the players in its friendships.
 */
public object CurrentPlayerSelections {
  /**
   * Both fragments target NGPPlayer, so a player with that __typename gets the fields of
   * PlayerFragmentSelections and PlayerDetailsFragmentSelections merged into one object.
   */
  private val playerFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(PlayerFragmentSelections.root()).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPPlayer",
      possibleTypes = listOf("NGPPlayer")
    ).selections(PlayerDetailsFragmentSelections.root()).build()
  )

  /**
   * createdAt is required while readAt is nullable, so a friendship without a readAt value is
   * accepted.
   */
  private val friendshipFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "createdAt",
      type = DateTimeType.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "readAt",
      type = DateTimeType.type
    ).build(),
      CompiledField.Builder(
      name = "player",
      type = PlayerType.type.notNull()
    ).selections(playerFragmentSelections).build()
  )

  /**
   * friendships is a non-null list of non-null entries: an empty list is allowed, but a null list
   * or any null element is not.
   */
  private val playerFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
      CompiledField.Builder(
      name = "friendships",
      type = FriendshipType.type.notNull().list().notNull()
    ).selections(friendshipFields).build()
  )

  private val currentPlayerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPCurrentPlayer",
      possibleTypes = listOf("NGPCurrentPlayer")
    ).selections(playerFields).build()
  )

  /**
   * ngpCurrentPlayer itself is nullable, so the whole result may be null, and its fields are read
   * only when __typename is NGPCurrentPlayer.
   */
  private val currentPlayerField: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpCurrentPlayer",
      type = CurrentPlayerResultType.type
    ).selections(currentPlayerSelections).build()
  )

  @JvmStatic
  public fun currentPlayer(): List<CompiledSelection> = currentPlayerField
}
