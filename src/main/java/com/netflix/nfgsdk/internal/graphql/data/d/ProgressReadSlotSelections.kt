package com.netflix.nfgsdk.internal.graphql.`data`.d

import com.apollographql.apollo.api.CompiledSelection

/**
 * For ProgressReadSlotQuery.
 * Selections: not kept; nothing reads the selection tree at run time (no normalized cache,
 * persisted queries send the id, not the document), so it is empty.
 */
object ProgressReadSlotSelections {
  val selections: List<CompiledSelection> = emptyList()
}
