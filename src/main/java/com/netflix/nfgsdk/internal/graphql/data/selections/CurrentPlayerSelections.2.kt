/*
 * Describes, as Apollo compiled selections, the fields read for the current player's sent
 * friendship invitations. The selections nest from the outer nullable ngpCurrentPlayer field down
 * to each invitation's receiver. Lists are built leaf first because object properties initialize
 * in declaration order. The receiver's own fields come from the shared NGPPlayer fragment
 * selections rather than being listed here.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AttributesSetWithMetaData
import com.netflix.nfgsdk.internal.graphql.data.type.CurrentPlayerOrNull
import com.netflix.nfgsdk.internal.graphql.data.type.SandboxAttrs
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.UserGameProfileStatus
import com.netflix.nfgsdk.internal.graphql.data.type.UserWorldRole

// Compiled selection set of the current player's sent friendship invitations.
public object CurrentPlayerSentInvitationsSelections {
  private val playerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPPlayer",
        possibleTypes = listOf("NGPPlayer")
      )
      .selections(
        selections = com.netflix.nfgsdk.internal.graphql.data.fragment.selections.NGPPlayer.selections
      )
      .build()
  )

  /**
   * Each invitation yields a non-null createdAt and a non-null receiver, which is read through
   * playerSelections.
   */
  private val receiverSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "createdAt",
        type = UserGameProfileStatus.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "receiver",
        type = AttributesSetWithMetaData.type.notNull()
      )
      .selections(playerSelections)
      .build()
  )

  /**
   * friendshipSentInvitations is non-null and so are its items, so the parsed list is never null
   * and holds no null entries.
   */
  private val friendSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = SandboxAttrs.type.notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "friendshipSentInvitations",
        type = UserWorldRole.type.notNull().list().notNull()
      )
      .selections(receiverSelections)
      .build()
  )

  /**
   * __typename is selected so the parser can tell whether the returned object is an
   * NGPCurrentPlayer before applying friendSelections.
   */
  private val currentPlayerFragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "NGPCurrentPlayer",
        possibleTypes = listOf("NGPCurrentPlayer")
      )
      .selections(friendSelections)
      .build()
  )

  /**
   * ngpCurrentPlayer is nullable, so an absent current player yields null here rather than a parse
   * failure.
   */
  private val ngpCurrentPlayerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = CurrentPlayerOrNull.type
      )
      .selections(currentPlayerFragmentSelections)
      .build()
  )

  public val selections: List<CompiledSelection>
    get() = ngpCurrentPlayerSelections
}
