package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `LeaderboardArguments`.
 */
class LeaderboardArguments {
  companion object {
    val maxEntriesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("maxEntries").build()
  }
}
