/*
 * Describes the response of the ngpCreateGamingWebSocketAccessToken mutation, whose result is one
 * of two object types. The root field takes the mslMasterTokenCbor variable and selects __typename
 * plus one inline fragment per outcome. The reader uses __typename to decide whether the token
 * fields or the failure reason apply. Lists are declared leaf first because object initializers
 * run in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AccessTokenFailureReason
import com.netflix.nfgsdk.internal.graphql.data.type.GamingWebSocketAccessTokenResult
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/** Compiled selections for the ngpCreateGamingWebSocketAccessToken mutation. */
object GamingWebSocketAccessTokenSelections {
  /**
   * Read only when the result is the success type; both fields are non-null, so a success response
   * lacking either value fails to parse.
   */
  private val tokenFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "gamingWebSocketAccessToken",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "nonceB64",
        type = GraphQLString.type.notNull()
      ).build()
    )

  private val reasonFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "reason",
        type = AccessTokenFailureReason.type.notNull()
      ).build()
    )

  /**
   * __typename comes first and is required, because the parser needs it to tell which fragment
   * matches. Each fragment's possibleTypes holds just its own type name.
   */
  private val tokenFragments: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPCreateGamingWebSocketAccessTokenSuccess",
        possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenSuccess")
      ).selections(
        selections = tokenFields
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "NGPCreateGamingWebSocketAccessTokenFailure",
        possibleTypes = listOf("NGPCreateGamingWebSocketAccessTokenFailure")
      ).selections(
        selections = reasonFields
      ).build()
    )

  @JvmStatic
  val createGamingWebSocketAccessToken: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCreateGamingWebSocketAccessToken",
        type = GamingWebSocketAccessTokenResult.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.gamingWebSocketAccessTokenMslMasterTokenCbor
        ).value(CompiledVariable("mslMasterTokenCbor")).build()
      )).selections(tokenFragments).build()
    )
}
