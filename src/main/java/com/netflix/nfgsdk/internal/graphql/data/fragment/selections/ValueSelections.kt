/*
 * Selects a value's concrete __typename, which is non-null, and its nullable string value;
 * valueFields returns this two-entry list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for a typed value.
 */
public object ValueSelections {
  private val selections: List<CompiledSelection> =
      listOf(CompiledField.Builder(
          name = "__typename",
          type = StringType.Companion.type.notNull()
      ).build(),
          CompiledField.Builder(
          name = "value",
          type = StringType.Companion.type
      ).build()
      )

  /**
   * Unlike the other selection objects this exposes a function, yet it returns the same prebuilt
   * list on each call.
   */
  @JvmStatic
  public fun valueFields(): List<CompiledSelection> = selections
}
