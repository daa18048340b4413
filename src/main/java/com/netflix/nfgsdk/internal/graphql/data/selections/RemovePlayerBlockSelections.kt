/*
 * Lays out the compiled selections for the ngpPlayerPrivacy_removePlayerBlock mutation field. That
 * field receives its argument from the operation variable input and must return a non-null result.
 * The result is resolved by __typename into one of two fragments: a success type carrying
 * unblockedId, or a not-found error carrying description. Leaf lists are defined before the list
 * that references them because object vals initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation
import com.netflix.nfgsdk.internal.graphql.data.type.RemovePlayerBlockResult

/**
 * Compiled selection set of the `ngpPlayerPrivacy_removePlayerBlock` field.
 */
public object RemovePlayerBlockSelections {
  /**
   * unblockedId is a nullable ID, so even the success branch may report no id.
   */
  private val blockRemovedSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "unblockedId",
          type = GraphQLID.type
        ).build(),
      )

  private val blockNotFoundSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
        ).build(),
      )

  /**
   * With __typename NGPPlayerPrivacy_PlayerBlockNotFoundError, only description is selected; for
   * any type outside both possibleTypes lists, only __typename is selected.
   */
  private val removeBlockSelections: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "NGPPlayerPrivacy_RemovePlayerBlockSuccess",
          possibleTypes = listOf("NGPPlayerPrivacy_RemovePlayerBlockSuccess")
        ).selections(blockRemovedSelections)
          .build(),
        CompiledFragment.Builder(
          typeCondition = "NGPPlayerPrivacy_PlayerBlockNotFoundError",
          possibleTypes = listOf("NGPPlayerPrivacy_PlayerBlockNotFoundError")
        ).selections(blockNotFoundSelections)
          .build(),
      )

  /**
   * The argument definition comes from Mutation and its value from the input variable, so renaming
   * the variable requires changing this string too.
   */
  public val removePlayerBlock: List<CompiledSelection> =
      listOf(
        CompiledField.Builder(
          name = "ngpPlayerPrivacy_removePlayerBlock",
          type = RemovePlayerBlockResult.type.notNull()
        ).arguments(listOf(
              CompiledArgument.Builder(Mutation.ngpPlayerPrivacyRemovePlayerBlockInput)
                .value(CompiledVariable("input"))
                .build(),
            ))
          .selections(removeBlockSelections)
          .build(),
      )

}
