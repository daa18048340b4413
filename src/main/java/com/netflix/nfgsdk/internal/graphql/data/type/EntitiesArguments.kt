/*
 * Defines the cursor, cols and sectionVersion field arguments as Apollo argument definitions that
 * carry only their wire names.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * Argument definitions of the fields of `EntitiesArguments`.
 */
class EntitiesArguments {
  /**
   * Each definition is built once, on first companion access, and shared by all callers.
   */
  companion object {
    val cursorArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()
    val colsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cols").build()
    val sectionVersionArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("sectionVersion").build()
  }
}
