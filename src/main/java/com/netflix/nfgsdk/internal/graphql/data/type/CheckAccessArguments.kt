/*
 * Defines three field arguments, gameplaySessionId, gamerAccessToken and ngpToken, as Apollo
 * argument definitions that carry only the name written into the request.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `CheckAccessArguments`.
 */
class CheckAccessArguments {
  /**
   * Built once on first companion access and shared by every selection that refers to them.
   */
  companion object {
    val gameplaySessionIdArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gameplaySessionId").build()
    val gamerAccessTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("gamerAccessToken").build()
    val ngpTokenArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("ngpToken").build()
  }
}
