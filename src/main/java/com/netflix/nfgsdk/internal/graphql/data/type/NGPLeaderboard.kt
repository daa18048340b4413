/*
 * Holds the argument definitions for NGPLeaderboard's fields, each built once when the companion
 * loads and carrying only its name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `NGPLeaderboard`.
 */
class NGPLeaderboard {
  companion object {
    val moreEntriesBefore: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesBefore").build()
    val moreEntriesLast: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesLast").build()
    /**
     * This one is private and reached only through topEntriesMaxEntries(); the moreEntries
     * definitions are plain properties.
     */
    private val topEntriesMaxEntriesDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("topEntriesMaxEntries").build()
    fun topEntriesMaxEntries(): CompiledArgumentDefinition = topEntriesMaxEntriesDefinition
    val moreEntriesAfter: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesAfter").build()
    val moreEntriesFirst: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("moreEntriesFirst").build()
  }
}
