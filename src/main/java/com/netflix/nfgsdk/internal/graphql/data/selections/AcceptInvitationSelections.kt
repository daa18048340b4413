/*
 * Describes, as Apollo compiled selections, which response fields the
 * ngpFriendship_acceptInvitation mutation reads. Leaf lists are declared first and folded into a
 * union selection keyed on __typename. That union is nested under the mutation field, which takes
 * the input variable, and acceptInvitation hands out the top-level list. Kotlin runs an object's
 * property initializers in declaration order, so each list must come after the lists it embeds or
 * it would capture null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AcceptInvitationResultType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType

/**
 * Compiled selections for the ngpFriendship_acceptInvitation field and its result variants.
 */
public object AcceptInvitationSelections {
  /**
   * Only the success variant carries senderId, and it is nullable here because notNull is not
   * applied.
   */
  private val senderIdFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "senderId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Each of the four error variants selects just a nullable description, and each variant gets a
   * list of its own.
   */
  private val notFoundFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val acceptErrorFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val limitErrorFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  private val associatedErrorFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename is non-null and comes first. Each fragment's fields apply only when the returned
   * type name equals its single possible type, so NGPFriendship_InvitationNotFoundError yields
   * only description.
   */
  private val unionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPFriendship_AcceptInvitationSuccess",
      possibleTypes = listOf("NGPFriendship_AcceptInvitationSuccess")
    ).selections(senderIdFields).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPFriendship_InvitationNotFoundError",
      possibleTypes = listOf("NGPFriendship_InvitationNotFoundError")
    ).selections(notFoundFields).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPFriendship_AcceptInvitationError",
      possibleTypes = listOf("NGPFriendship_AcceptInvitationError")
    ).selections(acceptErrorFields).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPFriendship_CurrentPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_CurrentPlayerFriendshipLimitError")
    ).selections(limitErrorFields).build(),
      CompiledFragment.Builder(
      typeCondition = "NGPFriendship_AssociatedPlayerFriendshipLimitError",
      possibleTypes = listOf("NGPFriendship_AssociatedPlayerFriendshipLimitError")
    ).selections(associatedErrorFields).build()
  )

  /**
   * The argument has no fixed value here: CompiledVariable("input") is resolved at execution from
   * the operation's variable named input.
   */
  private val acceptInvitationField: List<CompiledSelection> = listOf(
      CompiledField.Builder(
      name = "ngpFriendship_acceptInvitation",
      type = AcceptInvitationResultType.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
        MutationType.acceptInvitationInput
      ).value(CompiledVariable("input")).build()
    )).selections(unionFields).build()
  )

  /**
   * JvmStatic lets Java callers invoke this as a static method, and every call returns the same
   * prebuilt list.
   */
  @JvmStatic
  public fun acceptInvitation(): List<CompiledSelection> = acceptInvitationField
}
