/*
 * Holds the argument definitions of the LeaderboardType fields; each is built once from its
 * argument name when the companion object is first loaded.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `LeaderboardType`.
 */
class LeaderboardType {
  companion object {
    /**
     * This and the next property are two separate objects with the same argument name.
     */
    val playerCentricEntriesMaxEntries: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerCentricEntriesMaxEntries").build()
    val playerCentricEntriesMaxEntriesArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("playerCentricEntriesMaxEntries").build()
    val moreEntriesAfterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesAfter").build()
    val moreEntriesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesFirst").build()
  }
}
