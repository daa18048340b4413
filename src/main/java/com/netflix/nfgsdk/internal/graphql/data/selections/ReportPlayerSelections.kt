/*
 * Describes the response of the submitGameModerationRequest mutation, which the response carries
 * under the alias reportPlayer. The result is matched by __typename against a
 * GameModerationResponse fragment that reads a single nullable isSuccess flag.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResult
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/** Compiled selections for the submitGameModerationRequest mutation, aliased as reportPlayer. */
object ReportPlayerSelections {
  private val gameModerationFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "isSuccess",
        type = GraphQLBoolean.type
      ).build()
    )

  /**
   * If __typename names any type other than GameModerationResponse, the fragment does not apply
   * and isSuccess is not read.
   */
  private val reportPlayerFragments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "GameModerationResponse",
        possibleTypes = listOf("GameModerationResponse")
      ).selections(
        selections = gameModerationFields
      ).build()
    )

  /**
   * alias sets the response key, so the parser looks for reportPlayer in the returned data rather
   * than submitGameModerationRequest. The argument value comes from the input variable.
   */
  @JvmStatic
  val submitGameModerationRequest: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "submitGameModerationRequest",
        type = GameModerationResult.type.notNull()
      ).alias("reportPlayer").arguments(listOf(
        CompiledArgument.Builder(
          Mutation.gameModerationRequestInput
        ).value(CompiledVariable("input")).build()
      )).selections(reportPlayerFragments).build()
    )
}
