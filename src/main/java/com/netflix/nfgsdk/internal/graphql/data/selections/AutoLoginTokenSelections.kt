/*
 * Describes the response of the createAutoLoginToken mutation: one non-null string, requested with
 * the tokenScope variable as its only argument.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Mutation

/** Compiled selections for the createAutoLoginToken operation. */
object AutoLoginTokenSelections {
  /**
   * CompiledVariable takes the argument value from the operation variable named tokenScope at
   * request time, so that name must match the variable the operation declares.
   */
  @JvmStatic
  val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "createAutoLoginToken",
        type = GraphQLString.type.notNull()
      ).arguments(listOf(
        CompiledArgument.Builder(
          Mutation.autoLoginTokenTokenScope
        ).value(CompiledVariable("tokenScope")).build()
      )).build()
    )
}
