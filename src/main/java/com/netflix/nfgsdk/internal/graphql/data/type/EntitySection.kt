/*
 * Defines the entityCursor, cols and sectionVersion field arguments; only the cursor's name
 * differs from the EntitiesArguments set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `EntitySection`.
 */
class EntitySection {
  /**
   * Built once on first companion access and shared by all callers.
   */
  companion object {
    val entityCursorArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("entityCursor").build()
    val colsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cols").build()
    val sectionVersionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sectionVersion").build()
  }
}
