package com.netflix.nfgsdk.internal.graphql.`data`.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * For NgpLoginConfigurationQuery, NgpProgressSaveSlotMutation, UpiSetHandleMutation.
 * Selections: not kept; nothing reads the selection tree at run time (no normalized cache,
 * persisted queries send the id, not the document), so it is empty.
 */
object RootSelections {
  fun list(): List<CompiledSelection> = emptyList()

  val selections: List<CompiledSelection> = emptyList()

  fun selections(): List<CompiledSelection> = emptyList()
}
