package com.netflix.nfgsdk.internal.graphql.`data`.selections

import com.apollographql.apollo.api.CompiledSelection

/**
 * For CreateSSOTokenMutation.
 * Selections: not kept; nothing reads the selection tree at run time (no normalized cache,
 * persisted queries send the id, not the document), so it is empty.
 */
object CreateSSOTokenMutationSelections {
  val root: List<CompiledSelection> = emptyList()
}
