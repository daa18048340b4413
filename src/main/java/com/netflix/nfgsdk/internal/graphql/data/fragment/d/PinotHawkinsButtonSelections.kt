/*
 * Selects __typename and, only when it equals PinotHawkinsButton, the fields supplied by
 * CoreStats.root(), so those selections are reused rather than repeated here.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.d

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled selections of a PinotHawkinsButton fragment.
 */
@Suppress("FunctionName", "RedundantVisibilityModifier")
public object PinotHawkinsButtonSelections {
  /**
   * CoreStats.root() is called once, while this object initialises, and its result is shared by
   * every later root() call.
   */
  private val __root: List<CompiledSelection> =
    listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.Companion.type.notNull()
        ).build(),
      CompiledFragment.Builder(
          typeCondition = "PinotHawkinsButton",
          possibleTypes = listOf("PinotHawkinsButton")
      ).selections(
        selections = CoreStats.root()
      ).build()
    )

  @JvmStatic
  public fun root(): List<CompiledSelection> = __root
}
